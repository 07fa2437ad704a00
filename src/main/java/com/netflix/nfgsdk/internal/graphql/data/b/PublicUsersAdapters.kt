/*
 * Converts a public-user lookup response between JSON and model objects through stateless adapter
 * objects nested in isDisabled. PublicUsersAdapter reads the "ngpPublicUsers" list and passes each
 * element to PublicUserNodeAdapter. That adapter reads "__typename" first, then uses it to read
 * the same object again with IdentityAdapter, RequestErrorAdapter or UserErrorAdapter, which pass
 * nested objects to HandleAdapter, FullHandleAdapter, ValueHolderAdapter and
 * ValueContainerAdapter. Each fromJson starts its locals at null, assigns the field whose index in
 * names comes back, and leaves the loop on any other result. Each toJson writes its listed fields
 * in list order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.Handle as FullHandle
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.PublicIdentity as Handle
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.OnNGPPublicUser as Identity
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.NgpPublicUser as PublicUserNode
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.NetworkError as PublicUsers
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.OnNGPPublicUserNotFoundError as RequestError
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.OnNGPPublicUserLookupError as UserError
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.LocalizedDescription1 as ValueContainer
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.LocalizedDescription as ValueHolder
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Has no members of its own and only groups the adapter objects below, which refer to one another
 * by simple name.
 */
class isDisabled {
    object PublicUsersAdapter : a_2<PublicUsers> {
        /**
         * A field's position in this list is its branch number in fromJson's when, so adding or
         * reordering names means renumbering the branches to match.
         */
        private val names =
            listOf("ngpPublicUsers")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): PublicUsers {
            var publicUsers: List<PublicUserNode>? = null
            while (true) {
                // Only branch 0 assigns a value, and any other result from reader.C ends the loop,
                // so the model is built from whatever was assigned up to then.
                when (reader.C(names)) {
                    // toJson builds the same chain of b_2 wrappers around PublicUserNodeAdapter,
                    // and the two must stay identical for a written list to read back the same
                    // way.
                    0 -> publicUsers =
                        b_2.b(b_2.a(b_2.c(PublicUserNodeAdapter, true))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No check is made here, so an object without "ngpPublicUsers" yields
            // PublicUsers(null) rather than an error.
            return PublicUsers(publicUsers)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: PublicUsers) {
            writer.I("ngpPublicUsers")
            // The field name is written even when value.publicUsers is null, and that null is
            // passed to the wrapped adapter as it is.
            b_2.b(b_2.a(b_2.c(PublicUserNodeAdapter, true))).toJson(writer, customScalarAdapters, value.publicUsers)
        }
    }

    object FullHandleAdapter : a_2<FullHandle> {
        private val names =
            listOf("fullHandle")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): FullHandle {
            var fullHandle: String? = null
            while (true) {
                when (reader.C(names)) {
                    // Read with b_2.i, the same adapter that toJson uses, whereas the fields that
                    // are later asserted non-null elsewhere are read with b_2.a.
                    0 -> fullHandle = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "fullHandle" gives FullHandle(null), because nothing here requires the
            // field.
            return FullHandle(fullHandle)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: FullHandle) {
            writer.I("fullHandle")
            b_2.i.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }

    /**
     * Has the same shape as ValueContainerAdapter but builds ValueHolder. RequestErrorAdapter
     * relies on this one and UserErrorAdapter on the other, so their model types cannot be
     * swapped.
     */
    object ValueHolderAdapter : a_2<ValueHolder> {
        private val names =
            listOf("value")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): ValueHolder {
            var value: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As with FullHandle, an object without "value" yields a holder whose value is null.
            return ValueHolder(value)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: ValueHolder) {
            writer.I("value")
            b_2.i.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Used only by UserErrorAdapter, for localizedDescription.
     */
    object ValueContainerAdapter : a_2<ValueContainer> {
        private val names =
            listOf("value")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): ValueContainer {
            var value: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ValueContainer(value)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: ValueContainer) {
            writer.I("value")
            b_2.i.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object PublicUserNodeAdapter : a_2<PublicUserNode> {
        private val names =
            listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): PublicUserNode {
            // Only __typename is taken in this pass, and fields such as id or userId are left for
            // the fragment adapters below.
            var typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // None of the type tests below can run without __typename, so a missing one throws
            // IllegalStateException with this message instead of returning a partial node.
            check(typename != null) { "__typename was not found" }

            // The object is read again for each concrete type it may match
            reader.E()
            // The three tests are separate ifs, not an else chain. Each compares typename with its
            // own type name (NGPPublicUser, NGPPublicUserNotFoundError, NGPPublicUserLookupError)
            // together with customScalarAdapters.f(), and any fragment whose test fails stays
            // null.
            val identity = if (i_2.a(i_2.c("NGPPublicUser"), customScalarAdapters.f(), typename)) {
                IdentityAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val request = if (i_2.a(i_2.c("NGPPublicUserNotFoundError"), customScalarAdapters.f(), typename)) {
                RequestErrorAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val userError = if (i_2.a(i_2.c("NGPPublicUserLookupError"), customScalarAdapters.f(), typename)) {
                UserErrorAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // A typename that passes none of the tests still returns a node, holding only typename
            // with all three fragments null.
            return PublicUserNode(typename, identity, request, userError)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: PublicUserNode) {
            // Fragments are written inline after __typename with no nesting. A null fragment is
            // skipped entirely rather than written as null, unlike the nullable fields in the
            // other adapters.
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename)
            if (value.identity != null) {
                IdentityAdapter.toJson(writer, customScalarAdapters, value.identity)
            }
            if (value.request != null) {
                RequestErrorAdapter.toJson(writer, customScalarAdapters, value.request)
            }
            if (value.userError != null) {
                UserErrorAdapter.toJson(writer, customScalarAdapters, value.userError)
            }
        }
    }

    object IdentityAdapter : a_2<Identity> {
        private val names =
            listOf("id", "publicIdentity")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Identity {
            var id: String? = null
            var publicIdentity: Handle? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    // HandleAdapter reads the nested object's own __typename and "handle", and
                    // toJson builds the same wrapping around it.
                    1 -> publicIdentity = b_2.b(b_2.c(HandleAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required, so id!! throws NullPointerException when the object has no "id"
            // field, while a missing publicIdentity simply stays null.
            return Identity(id!!, publicIdentity)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Identity) {
            writer.I("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.I("publicIdentity")
            b_2.b(b_2.c(HandleAdapter, false)).toJson(writer, customScalarAdapters, value.publicIdentity)
        }
    }

    object UserErrorAdapter : a_2<UserError> {
        private val names =
            listOf("__typename", "userId", "localizedDescription")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): UserError {
            var typename: String? = null
            var userId: String? = null
            var localizedDescription: ValueContainer? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> userId = b_2.a.fromJson(reader, customScalarAdapters)
                    // The nested description goes through ValueContainerAdapter, whereas
                    // RequestErrorAdapter reads the same JSON field through ValueHolderAdapter.
                    2 -> localizedDescription = b_2.b(b_2.c(ValueContainerAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // typename and userId are required, and their !! throws NullPointerException when
            // either is absent, while localizedDescription may be missing and stays null.
            return UserError(typename!!, userId!!, localizedDescription)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: UserError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename)
            writer.I("userId")
            b_2.a.toJson(writer, customScalarAdapters, value.userId)
            writer.I("localizedDescription")
            b_2.b(b_2.c(ValueContainerAdapter, false)).toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * Mirrors UserErrorAdapter field for field, and only the model types differ (RequestError with
     * ValueHolder).
     */
    object RequestErrorAdapter : a_2<RequestError> {
        private val names =
            listOf("__typename", "userId", "localizedDescription")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): RequestError {
            var typename: String? = null
            var userId: String? = null
            var localizedDescription: ValueHolder? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> userId = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = b_2.b(b_2.c(ValueHolderAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Follows the same rule as UserErrorAdapter: a missing __typename or userId throws
            // NullPointerException.
            return RequestError(typename!!, userId!!, localizedDescription)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: RequestError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename)
            writer.I("userId")
            b_2.a.toJson(writer, customScalarAdapters, value.userId)
            writer.I("localizedDescription")
            b_2.b(b_2.c(ValueHolderAdapter, false)).toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * Maps the JSON field "handle" to the model's fullHandle property, so
     * {"__typename":"T","handle":{"fullHandle":"abc"}} reads as Handle("T", FullHandle("abc")).
     */
    object HandleAdapter : a_2<Handle> {
        private val names =
            listOf("__typename", "handle")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Handle {
            var typename: String? = null
            var fullHandle: FullHandle? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> fullHandle = b_2.b(b_2.c(FullHandleAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // typename!! throws NullPointerException if __typename is absent, while a missing
            // "handle" leaves fullHandle null.
            return Handle(typename!!, fullHandle)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Handle) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename)
            // The key written is "handle", not the property name, so the output matches what
            // fromJson reads back.
            writer.I("handle")
            b_2.b(b_2.c(FullHandleAdapter, false)).toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }
}
