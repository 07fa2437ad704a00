/*
 * Translates server reasons from passport, access-limit and token-renew responses into
 * NetflixStatus objects keyed by StatusCode. Passport reasons arrive as getId constants. The limit
 * and renew reasons arrive as raw strings, where any unlisted value falls to a catch-all unknown
 * code. The passport and limit builders attach an optional message through two JSONException
 * calls, one with the text and one with true, before returning. fromRenewReason attaches no
 * message.
 */
package com.netflix.mediaclient.service.user.c

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.graphql.data.d.getId
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions

object StatusMapper {
    @JvmStatic
    fun fromPassportReason(reason: getId, exception: dumpExlusiveSessions.JSONException?): NetflixStatus {
        // This when has no else branch and is used as a value, so every getId case must be listed
        // or the code will not compile.
        val status = when (reason) {
            getId.PASSPORT_NOT_AVAILABLE ->
                NetflixStatus(StatusCode.PASSPORT_NOT_AVAILABLE)
            getId.PASSPORT_INVALID ->
                NetflixStatus(StatusCode.PASSPORT_INVALID)
            getId.PROFILE_ACCESS_PIN_NOT_SUPPLIED ->
                NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED)
            getId.PROFILE_ACCESS_PIN_INCORRECT ->
                NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT)
            getId.UNEXPECTED_INTERNAL_FAILURE ->
                NetflixStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
            getId.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER ->
                NetflixStatus(StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER)
            getId.CUSTOMER_LOOKUP_FAILURE ->
                NetflixStatus(StatusCode.CUSTOMER_LOOKUP_FAILURE)
            getId.CUSTOMER_NOT_FOUND ->
                NetflixStatus(StatusCode.CUSTOMER_NOT_FOUND)
            getId.GAMER_ID_CREATION_FAILURE ->
                NetflixStatus(StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE)
            getId.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD ->
                NetflixStatus(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD)
            getId.AUTHORIZATION_FAILURE ->
                NetflixStatus(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
            getId.PROFILE_NOT_MATURE_ENOUGH ->
                NetflixStatus(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
            // PROFILE_ACCCESS_PIN_INCORRECT, with three Cs, is a different constant from
            // PROFILE_ACCESS_PIN_INCORRECT above, and it gets the generic
            // MSL_SWITCH_PROFILE_FAILED code rather than the PIN code.
            getId.PROFILE_ACCCESS_PIN_INCORRECT,
            getId.FAILED_TO_CREATE_GAMER_ACCESS_TOKEN,
            getId.UNKNOWN__ ->
                NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            getId.PROFILE_DELETED ->
                NetflixStatus(StatusCode.SWITCH_PROFILE_DELETED)
        }

        // The text is attached only when both the exception and its NetworkError() result are
        // non-null; otherwise the status is returned with just its code.
        exception?.NetworkError()?.let { error ->
            status.JSONException(error)
            status.JSONException(true)
        }

        return status
    }

    /**
     * Matching is exact and case-sensitive: for example "force_logout" misses every branch and
     * becomes NGP_ACCESS_DENIED_UNKNOWN_ACTION.
     */
    fun fromLimitAction(limitAction: String, message: String?): NetflixStatus {
        val status = when (limitAction) {
            "LOGOUT_SUGGESTED" -> NetflixStatus(StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED)
            "APP_UPDATE_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            "FORCE_LOGOUT" -> NetflixStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
            "PROFILE_RESELECTION_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
            else -> NetflixStatus(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION)
        }

        // A null message leaves the status without text, but an empty string is still attached and
        // the flag is still set.
        message?.let {
            status.JSONException(it)
            status.JSONException(true)
        }

        return status
    }

    /**
     * A null reason matches no string branch, so it lands in else with
     * NGP_LIMIT_ERROR_UNKNOWN_ACTION, just like an unlisted value.
     */
    fun fromLimitReason(reason: String?, message: String?): NetflixStatus {
        val status = when (reason) {
            "NO_SLOTS_AVAILABLE" -> NetflixStatus(StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE)
            "TOKENS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED)
            "ONLINE_SLOTS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED)
            else -> NetflixStatus(StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION)
        }

        message?.let {
            status.JSONException(it)
            status.JSONException(true)
        }

        return status
    }

    @JvmStatic
    fun fromRenewReason(reason: String): NetflixStatus = when (reason) {
        "TOKEN_INVALID" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_INVALID)
        "TOKEN_ACTIVE" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
        else -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE)
    }
}
