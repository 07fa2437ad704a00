/*
 * Builds, once when the object is first loaded, the GraphQL selection tree for an
 * ngpVendPlayerAuthorizationCode field. Its result is read through __typename as either a success
 * case holding a code or an error case holding a description. selections() returns the root list
 * built last in init.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.WifiConnection

import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object VendAuthCodeSelections{
    private val codeSelections: List<r_2>

    private val descriptionSelections: List<r_2>

    private val vendResultSelections: List<r_2>

    private val topSelections: List<r_2>

    @JvmStatic
    fun selections(): List<r_2> = this.topSelections


    init {

        codeSelections = listOf(l_2.a_2("code", n_2.b(Logger.AuthFailureError.NoConnectionError())).b())


        // Unlike code above, the type given to description is passed as is, without n_2.b around
        // it.
        descriptionSelections = listOf(l_2.a_2("description", Logger.AuthFailureError.NoConnectionError()).b())


        // Each case fragment nests one of the two one-field lists above, so those must be assigned
        // first.
        vendResultSelections = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), m_2.a_2("NGPVendPlayerAuthorizationCodeSuccess", listOf("NGPVendPlayerAuthorizationCodeSuccess")).b(com.netflix.nfgsdk.internal.graphql.data.c.VendAuthCodeSelections.codeSelections).a(), m_2.a_2("NGPVendPlayerAuthorizationCodeError", listOf("NGPVendPlayerAuthorizationCodeError")).b(com.netflix.nfgsdk.internal.graphql.data.c.VendAuthCodeSelections.descriptionSelections).a())


        // Root field takes no arguments; its sub-selection is the two-case result list.
        topSelections = listOf(l_2.a_2("ngpVendPlayerAuthorizationCode", n_2.b(WifiConnection.ParseError.NoConnectionError())).c(com.netflix.nfgsdk.internal.graphql.data.c.VendAuthCodeSelections.vendResultSelections).b())
    }
}
