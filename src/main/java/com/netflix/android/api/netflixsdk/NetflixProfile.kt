package com.netflix.android.api.netflixsdk

/**
 * The signed-in profile as the game sees it.
 */
class NetflixProfile {
    @JvmField
    var gamerProfileId: String? = null

    @JvmField
    var netflixAccessToken: String? = null

    @JvmField
    var locale: Locale? = null

    @JvmField
    var playerId: String? = null
}
