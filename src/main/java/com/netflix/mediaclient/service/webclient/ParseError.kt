package com.netflix.mediaclient.service.webclient

/**
 * Gives the endpoints requests are sent to.
 */
interface ParseError {
    /** The GraphQL endpoint. */
    fun JSONException(): String
}
