/*
 * Builds the GraphQL selection tree for an ngpLogout field whose result is read as one of two
 * typed cases, NGPLogoutSuccess or NGPLogoutFailure. The init block first sets decodeKey, then
 * builds the case field lists, the result list and the root list, in that order. One success field
 * name is produced at load time by xorString. selections() returns the root list and also updates
 * the step and counter fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import android.graphics.Color

import com.a.a.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.Platform

import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object LogoutSelections{
    /**
     * Written by selections() and read by init; the list selections() returns never depends on it.
     */
    private var step: Int = 0

    /**
     * Starts at 0 and stays 0 until initDecodeKey runs at the top of init.
     */
    private var decodeKey: Long = 0

    private var counter: Int = 1

    private val logoutSuccessFields: List<r_2>

    private val logoutFailureFields: List<r_2>

    private val logoutResultSelections: List<r_2>

    private val topSelections: List<r_2>

    private fun initDecodeKey(): Unit {
        decodeKey = 7470432968121014916L

    }

    // XOR-decodes an obfuscated string using the shared position counter in TimeoutError.
    private fun xorString(input: String, key: Int): String {
        // Each output char is input char XOR (key * index) XOR decodeKey, cut to Int and then
        // Char; for index 2 and key 5 the mask is 10 XOR decodeKey.
        val inputChars: CharArray = input.toCharArray()
        // The key and loop index live in shared TimeoutError fields, so this lock stops concurrent
        // callers from overwriting each other's index mid-loop.
        synchronized(TimeoutError.NoConnectionError as Any) {
            TimeoutError.JSONException = key
            val result = CharArray(inputChars.size)
            TimeoutError.AuthFailureError = 0
            while (TimeoutError.AuthFailureError < inputChars.size) {
                result[TimeoutError.AuthFailureError] = ((inputChars[TimeoutError.AuthFailureError].code.toLong() xor (TimeoutError.JSONException * TimeoutError.AuthFailureError).toLong() xor com.netflix.nfgsdk.internal.graphql.data.c.LogoutSelections.decodeKey).toInt().toChar())
                TimeoutError.AuthFailureError++
            }
            return String(result)
        }
    }

    @JvmStatic
    fun selections(): List<r_2> {
        // With counter 1, step becomes 38 and then 122; the returned list is topSelections in
        // every case.
        val current = counter
        step = (current + 37) % 128
        val list = this.topSelections
        step = (current + 121) % 128
        return list
    }

    init {
        // Must come first: xorString below reads decodeKey, which would still be 0 without this
        // call.
        this.initDecodeKey()

        // Color.blue(0) is 0, so the key passed to xorString is 31741; intern() returns the pooled
        // copy of the decoded name.
        logoutSuccessFields = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), l_2.a_2(xorString("", 31741 - Color.blue(0)).intern(), n_2.b(Logger.AuthFailureError.NoConnectionError())).b())


        logoutFailureFields = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), l_2.a_2("reason", n_2.b(Logger.AuthFailureError.NoConnectionError())).b())


        // __typename tells the client which of the two case fragments applies to a given result.
        logoutResultSelections = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), m_2.a_2("NGPLogoutSuccess", listOf("NGPLogoutSuccess")).b(com.netflix.nfgsdk.internal.graphql.data.c.LogoutSelections.logoutSuccessFields).a(), m_2.a_2("NGPLogoutFailure", listOf("NGPLogoutFailure")).b(com.netflix.nfgsdk.internal.graphql.data.c.LogoutSelections.logoutFailureFields).a())


        topSelections = listOf(l_2.a_2("ngpLogout", Platform.PlatformImpl.NoConnectionError.JSONException()).c(com.netflix.nfgsdk.internal.graphql.data.c.LogoutSelections.logoutResultSelections).b())

        // At first load step is still 0, so next is 49, counter becomes 49, and since 49 is odd
        // the branch is not taken.
        val next = step + 49
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
