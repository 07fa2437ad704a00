package com.netflix.android.api.player

/**
 * Gives the identity of the current player.
 */
interface NetflixPlayerIdentity {
    fun getCurrentPlayer(): PlayerIdentity?

    /**
     * Lookup result for one player: its status and, when found, its identity.
     */
    class PlayerIdentityResult(
        @JvmField
        val status: PlayerIdentityStatus,

        @JvmField
        val identity: PlayerIdentity?)

    /**
     * Result of a lookup of several players, keyed by player id; [message] explains a failure.
     */
    class GetPlayerIdentitiesResult(
        @JvmField
        val identities: Map<String, PlayerIdentityResult>?,

        @JvmField
        val status: RequestStatus,

        @JvmField
        val message: String?)
}
