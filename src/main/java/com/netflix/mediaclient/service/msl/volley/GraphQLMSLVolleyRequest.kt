package com.netflix.mediaclient.service.msl.volley

/**
 * An MSL request carrying a GraphQL operation: besides the MSL request's parts it has a name, a
 * request kind, whether the server should return user tokens, and the payload as JSON text.
 */
abstract class GraphQLMSLVolleyRequest : MSLVolleyRequest<Any>() {
    /** The request's name. */
    abstract fun startSession(): String

    abstract fun removeIfExclusiveContext()

    /** The request kind. */
    abstract fun NetworkError(): Any

    /** Whether the server should return user tokens. */
    abstract fun logEvent(): Boolean

    /** The payload as JSON text. */
    abstract fun shouldSample(): String
}
