package com.netflix.games.achievements.db

class AchievementStateCodec {
    fun requestOrdinal(state: Request) =
        state.ordinal

    fun noConnectionErrorAt(code: Int) =
        NoConnectionError.NetworkError.AuthFailureError()[code]

    fun noConnectionErrorCode(state: NoConnectionError) =
        state.AuthFailureError()

    /**
     * Request is stored by ordinal, so reordering its constants changes decoding; out-of-range
     * ordinals throw.
     */
    fun requestAt(ordinal: Int) =
        Request.values()[ordinal]
}
