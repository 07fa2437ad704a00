package com.netflix.games.achievements.uiInfra.api.models

/**
 * Whether the current profile has achievements, which turns the achievement features on; unknown
 * until the first refresh tells.
 */
class NoConnectionError {
    @Volatile
    private var present: Boolean? = null

    /** Notes that achievements are present. */
    fun JSONException() {
        present = true
    }

    /** Sets whether achievements are present. */
    fun NetworkError(present: Boolean) {
        this.present = present
    }

    /** True when achievements are present. */
    fun AuthFailureError(): Boolean = present == true

    /** True unless a refresh found no achievements, so profile changes refresh them. */
    fun NetworkError(): Boolean = present != false

    /** True while no achievements are known, so a returning network refreshes at once. */
    fun NoConnectionError(): Boolean = present != true
}
