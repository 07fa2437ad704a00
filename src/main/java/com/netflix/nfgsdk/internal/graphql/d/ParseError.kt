package com.netflix.nfgsdk.internal.graphql.d

import com.netflix.mediaclient.b.b.e.a.NetworkError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import x0.d_2
import x0.e0_2
import x0.i0_2
import x0.m0_2

/**
 * The GraphQL repository: runs queries and mutations for a profile, with a request priority and,
 * for mutations, whether the server should return user tokens.
 */
interface ParseError {

    /** Runs a query, for the profile given (none when null or empty). */
    suspend fun <D : i0_2.a_2> NetworkError(operation: m0_2<D>, profileGuid: String? = null): d_2<D>

    /** Runs a mutation with a priority, for the profile given, asking for user tokens if set. */
    suspend fun <D : e0_2.a_2> JSONException(
        mutation: e0_2<D>,
        priority: NetworkError = NetworkError.NORMAL,
        profileGuid: String? = null,
        requestUserTokens: Boolean = false,
    ): d_2<D>

    /**
     * The default-argument forms: NetworkError runs a query with no profile; JSONException runs a
     * mutation with the arguments whose bit is set in [mask] (2 priority, 4 profile, 8 user tokens)
     * left at their defaults, on the given continuation.
     */
    object AuthFailureError {
        suspend fun <D : i0_2.a_2> NetworkError(repository: ParseError, operation: m0_2<D>): d_2<D> =
            repository.NetworkError(operation)

        @JvmStatic
        fun JSONException(
            repository: ParseError,
            mutation: e0_2<*>,
            priority: NetworkError?,
            profileGuid: String?,
            requestUserTokens: Boolean,
            continuation: Continuation<Any?>,
            mask: Int,
            marker: Any?,
        ): Any? {
            @Suppress("UNCHECKED_CAST")
            val operation = mutation as e0_2<e0_2.a_2>
            val block: suspend () -> Any? = {
                repository.JSONException(
                    operation,
                    if (mask and 2 != 0) NetworkError.NORMAL else priority!!,
                    if (mask and 4 != 0) null else profileGuid,
                    if (mask and 8 != 0) false else requestUserTokens,
                )
            }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
