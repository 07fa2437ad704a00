/*
 * Converts the renewSSOToken mutation response between the reader and writer objects and the
 * NgpRenewSSOTokenMutation classes. The root adapter JSONException hands its single field to
 * RenewSSOToken. RenewSSOToken reads __typename first, then lets OnSSOTokenRenewed or
 * OnSSOTokenNotRenewed read the rest of the same object, as i_2.a decides from the typename. Every
 * adapter is a stateless object used for both reading and writing. Nested adapters are wrapped the
 * same way on both paths, so a value that was read writes back in the same shape.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.NgpRenewSSOTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.d.a.RemovedContextAdapter
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the NgpRenewSSOToken mutation; each writes its fields in the order it reads
 * them.
 */
class getCurrentTimeInMs {
    /**
     * The root: the nullable renewSSOToken.
     */
    object JSONException : a_2<NgpRenewSSOTokenMutation.Data> {
        @JvmField
        val JSONException: JSONException = this

        private val RESPONSE_NAMES: List<String> = listOf("renewSSOToken")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpRenewSSOTokenMutation.Data {
            var renewSSOToken: NgpRenewSSOTokenMutation.RenewSSOToken? = null
            // The loop repeats while C returns 0, which lines up with the only entry of
            // RESPONSE_NAMES. If the name repeats, the last value read wins; if it never comes
            // back, renewSSOToken stays null.
            while (reader.C(RESPONSE_NAMES) == 0) {
                renewSSOToken = b_2.b(b_2.c(RenewSSOToken, true)).fromJson(reader, customScalarAdapters)
            }
            return NgpRenewSSOTokenMutation.Data(renewSSOToken)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpRenewSSOTokenMutation.Data) {
            writer.I("renewSSOToken")
            // The key is always written, even when renewSSOToken is null, and the value goes
            // through the same adapter chain that fromJson uses.
            b_2.b(b_2.c(RenewSSOToken, true)).toJson(writer, customScalarAdapters, value.renewSSOToken)
        }
    }

    /**
     * __typename, then the renewed or the not-renewed fields, whichever the typename matches.
     */
    object RenewSSOToken : a_2<NgpRenewSSOTokenMutation.RenewSSOToken> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpRenewSSOTokenMutation.RenewSSOToken {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename fails here with IllegalStateException before any branch is
            // tried, since both branch checks depend on it.
            check(typename != null) { "__typename was not found" }
            // E is called once before each branch check, and each branch adapter reads from the
            // reader only after its own E call.
            reader.E()
            // A branch adapter runs only when i_2.a accepts the typename for that type name;
            // otherwise its field stays null. The two checks are independent, so when i_2.a
            // accepts neither name the result holds only the typename.
            val onRenewed = if (i_2.a(i_2.c("SSOTokenRenewed"), customScalarAdapters.f(), typename)) {
                OnSSOTokenRenewed.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onNotRenewed = if (i_2.a(i_2.c("SSOTokenNotRenewed"), customScalarAdapters.f(), typename)) {
                OnSSOTokenNotRenewed.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return NgpRenewSSOTokenMutation.RenewSSOToken(typename, onRenewed, onNotRenewed)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpRenewSSOTokenMutation.RenewSSOToken) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Branches are written after __typename in a fixed order, renewed before not-renewed,
            // each only when non-null and without a key of its own.
            val onRenewed = value.onSSOTokenRenewed
            if (onRenewed != null) {
                OnSSOTokenRenewed.toJson(writer, customScalarAdapters, onRenewed)
            }
            val onNotRenewed = value.onSSOTokenNotRenewed
            if (onNotRenewed != null) {
                OnSSOTokenNotRenewed.toJson(writer, customScalarAdapters, onNotRenewed)
            }
        }
    }

    /**
     * The renewed ssoToken.
     */
    object OnSSOTokenRenewed : a_2<NgpRenewSSOTokenMutation.OnSSOTokenRenewed> {
        private val RESPONSE_NAMES: List<String> = listOf("ssoToken")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpRenewSSOTokenMutation.OnSSOTokenRenewed {
            var ssoToken: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                ssoToken = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // ssoToken!! throws NullPointerException when C never returned the ssoToken name, so
            // this branch cannot be built without it.
            return NgpRenewSSOTokenMutation.OnSSOTokenRenewed(ssoToken!!)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpRenewSSOTokenMutation.OnSSOTokenRenewed) {
            writer.I("ssoToken")
            b_2.a.toJson(writer, customScalarAdapters, value.ssoToken)
        }
    }

    /**
     * The nullable reason the token was not renewed.
     */
    object OnSSOTokenNotRenewed : a_2<NgpRenewSSOTokenMutation.OnSSOTokenNotRenewed> {
        private val RESPONSE_NAMES: List<String> = listOf("reason")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpRenewSSOTokenMutation.OnSSOTokenNotRenewed {
            var reason: com.netflix.nfgsdk.internal.graphql.data.d.RemovedContext? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                // reason stays null when absent, unlike ssoToken it is never forced non-null, and
                // RemovedContextAdapter is wrapped by b_2.b on both the read and the write path.
                reason = b_2.b(RemovedContextAdapter).fromJson(reader, customScalarAdapters)
            }
            return NgpRenewSSOTokenMutation.OnSSOTokenNotRenewed(reason)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpRenewSSOTokenMutation.OnSSOTokenNotRenewed) {
            writer.I("reason")
            b_2.b(RemovedContextAdapter).toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
