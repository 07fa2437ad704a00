package com.netflix.mediaclient.service.e

/**
 * The network agent: it sends data requests and holds the network manager, the GraphQL
 * repository and the endpoint registry.
 */
interface NetworkError : ParseError {
    fun `Request$ResourceLocationType`(): com.netflix.mediaclient.net.NetworkError

    fun JSONException(): com.netflix.nfgsdk.internal.graphql.d.ParseError

    fun values(): com.netflix.mediaclient.service.webclient.ParseError
}
