/*
 * Describes the ngpCheckAccess field, which takes three variables as arguments. Its result is
 * selected as either NGPAccess or NGPAccessDeniedError, told apart by __typename. On NGPAccess it
 * selects renewedAccessToken.token and limits. limits splits again into NGPLimits, which selects
 * ngpToken, or NGPLimitsExceededError, which selects reason and localizedString.value. The denied
 * branch selects action and localizedString.value. The nested lists are declared leaf first
 * because each initializer reads the lists above it, and NoConnectionError returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Platform.ErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.d.Platform.LocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.resetSequence
import com.netflix.nfgsdk.internal.graphql.data.d.snapshot

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object Logger {

    private val logger = com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError
    /**
     * Both localizedString fields use this type, so the localized strings under a limits error and
     * under a denied access share one type.
     */
    private val sequence = resetSequence.ParseError

    private val tokenFields =
        listOf(
            l_2.a_2("token", n_2.b(logger.NoConnectionError())).b(),
        )

    private val ngpTokenFields =
        listOf(
            l_2.a_2("ngpToken", n_2.b(logger.NoConnectionError())).b(),
        )

    /**
     * valueFields and serverValueFields hold the same single field but are separate lists, one for
     * each localizedString. Changing one does not change the other.
     */
    private val valueFields =
        listOf(
            l_2.a_2("value", logger.NoConnectionError()).b(),
        )

    private val reasonFields =
        listOf(
            l_2.a_2("reason", LocalLogger.NoConnectionError.NoConnectionError()).b(),
            l_2.a_2("localizedString", sequence.NoConnectionError())
                .c(valueFields)
                .b(),
        )

    /**
     * Selects only ngpToken under NGPLimits, and only reason and localizedString under
     * NGPLimitsExceededError, with __typename choosing between the two.
     */
    private val limitsFields =
        listOf(
            l_2.a_2("__typename", n_2.b(logger.NoConnectionError())).b(),
            m_2.a_2(
                "NGPLimits",
                listOf(
                    "NGPLimits",
                ),
            )
                .b(ngpTokenFields)
                .a(),
            m_2.a_2(
                "NGPLimitsExceededError",
                listOf(
                    "NGPLimitsExceededError",
                ),
            )
                .b(reasonFields)
                .a(),
        )

    private val accessFields =
        listOf(
            l_2.a_2("renewedAccessToken", com.netflix.nfgsdk.internal.graphql.data.d.startSession.AuthFailureError.NetworkError())
                .c(tokenFields)
                .b(),
            l_2.a_2("limits", n_2.b(ErrorReporter.NoConnectionError.NoConnectionError()))
                .c(limitsFields)
                .b(),
        )

    private val serverValueFields =
        listOf(
            l_2.a_2("value", logger.NoConnectionError()).b(),
        )

    private val actionFields =
        listOf(
            l_2.a_2("action", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions.NoConnectionError.AuthFailureError()))
                .b(),
            l_2.a_2("localizedString", sequence.NoConnectionError())
                .c(serverValueFields)
                .b(),
        )

    private val accessTypes =
        listOf(
            l_2.a_2("__typename", n_2.b(logger.NoConnectionError())).b(),
            m_2.a_2(
                "NGPAccess",
                listOf(
                    "NGPAccess",
                ),
            )
                .b(accessFields)
                .a(),
            m_2.a_2(
                "NGPAccessDeniedError",
                listOf(
                    "NGPAccessDeniedError",
                ),
            )
                .b(actionFields)
                .a(),
        )

    /**
     * The ngpPlayToken argument takes the ngpToken variable, so here the argument name and
     * variable name differ, unlike the other two arguments.
     */
    private val root: List<r_2> =
        listOf(
            l_2.a_2("ngpCheckAccess", snapshot.AuthFailureError.AuthFailureError())
                .a(
                    listOf(
                        k_2("gameplaySessionId", t_2("gameplaySessionId")),
                        k_2("gamerAccessToken", t_2("gamerAccessToken")),
                        k_2("ngpPlayToken", t_2("ngpToken")),
                    ),
                )
                .c(accessTypes)
                .b(),
        )

    @JvmStatic
    fun NoConnectionError() = root
}
