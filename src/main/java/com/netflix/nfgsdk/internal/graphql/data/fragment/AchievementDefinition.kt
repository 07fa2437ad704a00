/*
 * Holds one achievement definition's six constructor values, with one no-argument method per value
 * returning it unchanged; both icon URLs and createdAt are untyped and may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Represents the data of an achievement definition.
 **/
data class JSONException constructor(
    val title: String,
    val lockedDescription: String,
    val lockedIconUrl: Any?,
    val unlockedDescription: String,
    val unlockedIconUrl: Any?,
    val createdAt: Any?
) {
    fun ParseError(): String = title
    fun AuthFailureError(): String = lockedDescription
    fun JSONException(): Any? = lockedIconUrl
    fun NoConnectionError(): String = unlockedDescription
    fun NetworkError(): Any? = unlockedIconUrl
    fun ServerError(): Any? = createdAt
}
