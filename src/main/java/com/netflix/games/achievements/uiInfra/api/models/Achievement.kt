/*
 * An achievement as shown on screen; the four functions return its name, title, description and
 * status exactly as stored.
 */
package com.netflix.games.achievements.uiInfra.api.models

/**
 * An achievement as the screens show it.
 */
data class Achievement(
    val name: String,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val status: AchievementStatus,
) {
    fun AuthFailureError(): String = name
    fun JSONException(): String = title
    fun NetworkError(): String = description
    fun ParseError(): AchievementStatus = status
}
