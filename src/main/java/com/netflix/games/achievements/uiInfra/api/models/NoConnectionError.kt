package com.netflix.games.achievements.uiInfra.api.models

/**
 * Whether the current profile has achievements, which turns the achievement features on.
 */
class NoConnectionError {
    @Volatile
    private var present = false

    /** Notes that achievements are present. */
    fun JSONException() {
        present = true
    }

    /** Sets whether achievements are present. */
    fun NetworkError(present: Boolean) {
        this.present = present
    }

    /** True when achievements are present. */
    fun AuthFailureError(): Boolean = present

    /** True when achievements are present, so profile changes refresh them. */
    fun NetworkError(): Boolean = present

    /** True while no achievements are known, so a returning network refreshes at once. */
    fun NoConnectionError(): Boolean = !present
}
