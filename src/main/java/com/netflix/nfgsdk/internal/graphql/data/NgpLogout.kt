/*
 * A variable-free logout mutation whose result is a union of success and failure types. start
 * supplies the operation text and id, wraps the response adapter from package b with b_2.d, and
 * builds the root selection from package c. NoConnectionError exposes whichever inline fragment
 * the server's __typename matched. OnNGPLogoutSuccess keeps its two strings in private fields
 * behind getters. Those getters and its equals, hashCode and toString all step the two counters
 * held in its companion, and every instance shares them. Its constructor builds the parameter name
 * for its null check at run time with decode.
 */
package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import b1.g_2
import com.a.a.h_2
import com.netflix.nfgsdk.internal.graphql.data.b.reportOnStartSession
import kotlin.jvm.internal.Intrinsics
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

class start : e0_2<start.JSONException> {
    override fun id(): String = "f23243d79a8444fc06071c549a0c0875f9baf819c7bac99d95944bc6c820b7dd"

    override fun name(): String = "NgpLogout"

    override fun document(): String =
        "mutation NgpLogout { ngpLogout { __typename ... on NGPLogoutSuccess { __typename message } ... on NGPLogoutFailure { __typename reason } } }"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    }

    override fun adapter(): x0.a_2<JSONException> {
        return b_2.d(reportOnStartSession.JSONException)
    }

    fun rootField(): l_2 {
        return l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.ParseError())
                .c(com.netflix.nfgsdk.internal.graphql.data.c.LogoutSelections.selections())
                .b()
    }

    data class JSONException(
            val ngpLogout: NoConnectionError?
    ) : i0_2.a_2 {
        fun NetworkError() = ngpLogout
    }

    /**
     * Each on-field matches one type condition, so at most one of onNGPLogoutSuccess and
     * onNGPLogoutFailure holds a value, chosen by __typename.
     */
    data class NoConnectionError(
            val __typename: String,
            val onNGPLogoutSuccess: OnNGPLogoutSuccess?,
            val onNGPLogoutFailure: OnNGPLogoutFailure?
    ) {
        fun JSONException() = __typename
        fun NoConnectionError() = onNGPLogoutSuccess
        fun ParseError() = onNGPLogoutFailure
    }

    // Accessors, equals, hashCode and toString advance shared parity counters;
    // odd parities take alternate paths.
    class OnNGPLogoutSuccess(
            __typename: String,
            message: String?
    ) {
        private val typenameValue: String
        private val messageValue: String

        init {
            // The arguments fold to fixed values: lastIndexOf on an empty string gives -1, so
            // length is 7, which matches the seven encoded chars. makeMeasureSpec(0, 0) is 0, so
            // add is 303. Black is 0xFF000000, so rotate is 1.
            Intrinsics.checkNotNullParameter(message,
                    decode("\ufffc\u0004\ufffc\n\n\ufff8\ufffe", 6 - TextUtils.lastIndexOf("", '0'), false,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 303, Color.rgb(0, 0, 0) + 16777217).intern())
            typenameValue = __typename
            // The null check just above throws before this line when message is null, so this
            // assertion never fails here.
            messageValue = message!!
        }

        val __typename: String
            get() {
                // The getter reads counterA and writes counterB. For example, with counterA at 1,
                // next is 54 and counterB becomes 54. Because 54 is even, the 15 branch returns
                // typenameValue.
                val next = counterA + 53
                counterB = next % 128
                val value: String
                if ((if (next % 2 != 0) 24 else 15) != 24) {
                    value = typenameValue
                } else {
                    value = typenameValue
                    val unused = 43 / 0
                }
                return value
            }

        val message: String
            get() {
                // Both writes go to counterB and the second one wins. With counterA at 1, counterB
                // is first set to 110 and then to 42. messageValue is returned whatever the
                // counters hold.
                val start = counterA
                val next = start + 109
                counterB = next % 128
                val parity = next % 2
                val value = messageValue
                val after = start + 41
                counterB = after % 128
                val afterParity = after % 2
                return value
            }

        override fun equals(other: Any?): Boolean {
            val result = true
            if (this === other) {
                return true
            }
            if (other !is OnNGPLogoutSuccess) {
                val next = counterB + 43
                counterA = next % 128
                val parity = next % 2
                return false
            }
            // When the typenames differ, the method returns false and sets counterA to counterB
            // plus 7, modulo 128.
            if ((if (!Intrinsics.areEqual(typenameValue, other.typenameValue)) 1 else 0) != 0) {
                val next = counterB + 7
                counterA = next % 128
                val parity = next % 2
                return false
            }
            // When both fields match, the method returns true at once, leaving the counters as
            // they were.
            if ((if (!Intrinsics.areEqual(messageValue, other.messageValue)) 43 else 40) != 43) {
                return true
            }
            val next = counterA + 119
            counterB = next % 128
            return if (next % 2 == 0) false else result
        }

        override fun hashCode(): Int {
            val next = counterA + 61
            counterB = next % 128
            // With counterA at 1, next is 62. That is even, so the method takes the usual field
            // hash, typename hash times 31 plus message hash.
            val hash = if ((if (next % 2 != 0) 12 else 26) != 26)
                (typenameValue.hashCode() + 126) / messageValue.hashCode()
            else
                typenameValue.hashCode() * 31 + messageValue.hashCode()
            val after = counterB + 125
            counterA = after % 128
            val afterParity = after % 2
            return hash
        }

        /**
         * The text is built from the stored fields. With counterA at 1, next is 102, so counterB
         * becomes 102 and the even check returns the text straight away.
         */
        override fun toString(): String {
            val text = "OnNGPLogoutSuccess(__typename=$typenameValue, message=$messageValue)"
            val next = counterA + 101
            counterB = next % 128
            if ((if (next % 2 != 0) 1 else 0) != 1) {
                return text
            }
            val unused = 51 / 0
            return text
        }

        /**
         * These values start at 1 and 0 and live in the companion. Every accessor call on every
         * instance changes them, so the branches taken depend on the whole call history.
         */
        companion object {
            private var charShift = 198
            private var counterA = 1
            private var counterB = 0

            // Shifts each char, rotates the result left and optionally reverses it.
            private fun decode(encoded: String?, length: Int, reverse: Boolean, add: Int, rotate: Int): String {
                val source = encoded?.toCharArray()
                return synchronized(h_2.d) {
                    var result = CharArray(length)
                    h_2.a = 0
                    while (true) {
                        val index = h_2.a
                        if (index >= length) {
                            break
                        }
                        h_2.b = source!![index]
                        result[h_2.a] = h_2.b + add
                        val position = h_2.a
                        result[position] -= charShift
                        h_2.a = position + 1
                    }
                    if (rotate > 0) {
                        h_2.c = rotate
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val shift = h_2.c
                        System.arraycopy(copy, 0, result, length - shift, shift)
                        val secondShift = h_2.c
                        System.arraycopy(copy, secondShift, result, 0, length - secondShift)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        h_2.a = 0
                        while (true) {
                            val index = h_2.a
                            if (index >= length) {
                                break
                            }
                            reversed[index] = result[length - index - 1]
                            h_2.a = index + 1
                        }
                        result = reversed
                    }
                    String(result)
                }
            }
        }

        fun NoConnectionError() = message
    }

    /**
     * Unlike the success type, this is a plain data class, so its generated equals, hashCode and
     * toString do not touch the shared counters.
     */
    data class OnNGPLogoutFailure(
            val __typename: String,
            val reason: String
    ) {
        fun AuthFailureError() = reason
    }
}
