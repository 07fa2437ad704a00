/*
 * Holds a profile's primary language, which may be null, as a preferences model.
 */
package com.netflix.games.b

data class VolleyError(
    private val language: String?
) : com.netflix.games.achievements.uiInfra.api.models.ParseError {
    override fun toString(): String = "PreferencesImpl(language=$language)"
}
