/*
 * Holds the nested selection for a profile switch, and NetworkError exposes it. The root field
 * ngpProfileSwitch takes a gameplay session id, a profile access pin and a target profile guid.
 * Its result splits on __typename. NGPProfileSwitchSuccess returns a new access token, the profile
 * ids and the authenticated user's id. NGPProfileSwitchFailure returns a reason and a localized
 * string. Every list is built once, innermost first, and shared.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.ContextType
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.Logger.State as LoggerState
import com.netflix.nfgsdk.internal.graphql.data.d.getId
import com.netflix.nfgsdk.internal.graphql.data.d.init as LocalizedStrings
import com.netflix.nfgsdk.internal.graphql.data.d.isDebug
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.d.startSession
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object dumpEvent {
    private val tokenFields: List<r_2> = listOf(
            l_2.a_2("token", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()
    )

    private val idFields: List<r_2> = listOf(
            l_2.a_2("id", n_2.b(reinitForVppa.NetworkError.NoConnectionError()))
                    .b(),
            l_2.a_2("loggingId", n_2.b(Logger.AuthFailureError.NoConnectionError()))
                    .b()
    )

    private val idOnlyFields: List<r_2> = listOf(
            l_2.a_2("id", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b()
    )

    /**
     * Success branch. Each sub-object reuses a small field list declared above it: tokenFields for
     * accessToken, idFields for ngpProfile and idOnlyFields for ngpAuthenticatedUser.
     */
    private val sessionFields: List<r_2> = listOf(
            l_2.a_2("accessToken", n_2.b(startSession.AuthFailureError.NetworkError()))
                    .c(tokenFields)
                    .b(),
            l_2.a_2("ngpProfile", n_2.b(isDebug.AuthFailureError.AuthFailureError()))
                    .c(idFields)
                    .b(),
            l_2.a_2("ngpAuthenticatedUser", LoggerState.NoConnectionError.NoConnectionError())
                    .c(idOnlyFields)
                    .b()
    )

    private val valueFields: List<r_2> = listOf(
            l_2.a_2("value", Logger.AuthFailureError.NoConnectionError()).b()
    )

    /**
     * Failure branch. It holds a reason plus a localizedString object whose value field comes from
     * valueFields. Unlike the SSO variant, value takes no locale argument here.
     */
    private val switchFailureFields: List<r_2> = listOf(
            l_2.a_2("reason", n_2.b(getId.NoConnectionError.NoConnectionError())).b(),
            l_2.a_2("localizedString", LocalizedStrings.AuthFailureError.AuthFailureError())
                    .c(valueFields)
                    .b()
    )

    /**
     * Two type-keyed groups sit under one __typename entry, one for each switch outcome.
     */
    private val resultFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPProfileSwitchSuccess", listOf("NGPProfileSwitchSuccess"))
                    .b(sessionFields)
                    .a(),
            m_2.a_2("NGPProfileSwitchFailure", listOf("NGPProfileSwitchFailure"))
                    .b(switchFailureFields)
                    .a()
    )

    /**
     * Here targetProfileGuid is paired with profileGuid, while the other two arguments use the
     * same name on both sides.
     */
    private val profileSwitchField: List<r_2> = listOf(
            l_2.a_2("ngpProfileSwitch", ContextType.NetworkError.JSONException())
                    .a(listOf(
                            k_2("gameplaySessionId", t_2("gameplaySessionId")),
                            k_2("profileAccessPin", t_2("profileAccessPin")),
                            k_2("targetProfileGuid", t_2("profileGuid"))))
                    .c(resultFields)
                    .b()
    )

    /** Root selections: the profile switch result, either the new session or the failure reason. */
    @JvmStatic
    fun NetworkError(): List<r_2> = profileSwitchField
}
