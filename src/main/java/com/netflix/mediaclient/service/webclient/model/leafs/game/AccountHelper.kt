/*
 * Turns AuthFailureError account fragments into a NetworkError value and into a list of
 * UserProfile objects. It also checks whether every entry of an account's ParseError() list has a
 * non-null nested ParseError(). The three functions of JSONException do not depend on each other
 * and keep no state.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.NetworkError
import com.netflix.mediaclient.service.webclient.model.leafs.NoConnectionError
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError

object JSONException {
    fun AuthFailureError(account: AuthFailureError): NetworkError {
        // Built from the account's JSONException() and ParseError() results in that order, then
        // logged before it is returned.
        val e = NetworkError(
            account.JSONException(),
            account.ParseError()
        )
        Log.JSONException("AccountHelper", "toAccountData:: $e")
        return e
    }

    fun NetworkError(account: AuthFailureError): Boolean {
        // Stops at the first entry whose nested ParseError() is null and returns false; an empty
        // list returns true.
        account.ParseError().forEach {
            if (it.NetworkError().ParseError() == null) return false
        }
        return true
    }

    @JvmStatic
    fun NoConnectionError(profiles: List<AuthFailureError.JSONException>): List<UserProfile> {
        // Keeps the input order and makes one NoConnectionError per element, so an empty list
        // gives an empty list.
        return profiles.map {
            NoConnectionError(
                it.NetworkError()
            )
        }
    }
}
