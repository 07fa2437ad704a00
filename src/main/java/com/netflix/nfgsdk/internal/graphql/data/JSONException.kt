/*
 * Describes the AllocateSyntheticTests GraphQL mutation, which sends one required appData payload
 * and reads back a list of test id and cell pairs. The outer class holds appData and gives the
 * query text, its name and a fixed id. It writes its variable through AppDataAdapter.toJson, and
 * adapter() returns the object built by ParseError.NoConnectionError.d() for the reply. The nested
 * JSONException wraps the nullable list, and AuthFailureError holds the two integers of one entry.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.ReverseDelta
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * GraphQL mutation "AllocateSyntheticTests": allocates synthetic test cells for the given app data.
 */
class JSONException(
    val appData: ReverseDelta,
) : e0_2<JSONException.JSONException> {
    companion object {}

    override fun adapter(): x0.a_2<JSONException> =
        com.netflix.nfgsdk.internal.graphql.data.b.ParseError.NoConnectionError.d()

    /**
     * appData is declared SyntheticAllocationPayload! (non-null), matching the non-null
     * ReverseDelta property; each list entry selects only testId and cell.
     */
    override fun document(): String =
        "mutation AllocateSyntheticTests(${'$'}appData: SyntheticAllocationPayload!) { allocateSyntheticTests(payload: ${'$'}appData) { testId cell } }"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Inside this class the bare name JSONException means the nested reply class, so the outer
        // class has to be named in full here; with the short name, every comparison with another
        // request would return false.
        if (other !is com.netflix.nfgsdk.internal.graphql.data.JSONException) {
            return false
        }
        if (appData != other.appData) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = appData.hashCode()

    override fun id(): String = "ed94fb2a43d728cd0a2b463bf28e584825fa2c55d4aa4a619489edf283f45ffb"

    override fun name(): String = "AllocateSyntheticTests"

    fun rootField(): l_2 =
        l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.AuthFailureError.ParseError())
            .b()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
        com.netflix.nfgsdk.internal.graphql.data.b.AppDataAdapter.toJson(
            writer,
            customScalarAdapters,
            this
        )
    }

    override fun toString(): String = "AllocateSyntheticTestsMutation(appData=$appData)"

    /**
     * Reply type; the list itself may be null, but each element is typed as a non-null
     * AuthFailureError.
     */
    data class JSONException(
        val allocateSyntheticTests: List<AuthFailureError>?,
    ) : i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is JSONException) {
                return false
            }
            if (allocateSyntheticTests != other.allocateSyntheticTests) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = allocateSyntheticTests.hashCode()

        fun NetworkError() = allocateSyntheticTests
    }

    data class AuthFailureError(
        val testId: Int,
        val cell: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AuthFailureError) {
                return false
            }
            if (testId != other.testId) {
                return false
            }
            if (cell != other.cell) {
                return false
            }

            return true
        }

        /**
         * Int.hashCode() is the value itself, so testId 2 and cell 5 give 31*2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = testId.hashCode()
            result = 31 * result + cell.hashCode()
            return result
        }

        fun AuthFailureError() = testId
        fun ParseError() = cell
    }

    /**
     * Returns the same value as the appData property.
     */
    fun NetworkError() = appData
}
