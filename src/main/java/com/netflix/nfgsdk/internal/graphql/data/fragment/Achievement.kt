/*
 * Holds an achievement as a name, a nullable definition wrapper and a non-null status wrapper.
 * Each wrapper pairs its GraphQL __typename with the inner JSONException or values payload, and
 * every method returns one stored field unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

data class NoConnectionError(
    val name: String,
    val definition: NoConnectionError_2?,
    val status: AuthFailureError
) {
    fun NetworkError(): String = name
    fun ParseError(): NoConnectionError_2? = definition
    fun AuthFailureError(): AuthFailureError = status

    data class NoConnectionError_2(
        val __typename: String,
        val achievementDefinition: JSONException
    ) {
        fun AuthFailureError(): String = __typename
        fun NetworkError(): JSONException = achievementDefinition
    }

    data class AuthFailureError(
        val __typename: String,
        val achievementStatus: values
    ) {
        fun AuthFailureError(): String = __typename
        fun ParseError(): values = achievementStatus
    }
}
