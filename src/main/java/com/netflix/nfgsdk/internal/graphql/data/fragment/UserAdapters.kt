/*
 * Converts PublicUser and its nested PublicIdentity and Handle to and from JSON fields, with one
 * adapter object per type. PublicUserAdapter reads id and passes publicIdentity to
 * PublicIdentityAdapter, which in turn passes handle to HandleAdapter, each through the
 * b_2.b(b_2.d(...)) wrapper. Writing follows the same chain and field order. Each fromJson keeps
 * reading until reader.C returns an index outside its name list, and a later duplicate overwrites
 * an earlier value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class UserAdapters {
  object HandleAdapter : a_2<PublicUser.Handle> {
    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): PublicUser.Handle {
      var fullHandle: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // Unlike id and __typename, which use b_2.a and are forced non-null, fullHandle is read
          // with b_2.i and simply stays null when missing.
          0 -> fullHandle = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUser.Handle(
        fullHandle = fullHandle
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: PublicUser.Handle) {
      writer.I("fullHandle")
      b_2.i.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  object PublicIdentityAdapter : a_2<PublicUser.PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): PublicUser.PublicIdentity {
      var __typename: String? = null
      var handle: PublicUser.Handle? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // The same wrapper is used here and in toJson below, keeping reading and writing in
          // step.
          1 -> handle = b_2.b(b_2.d(HandleAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must appear or !! throws, while handle may be absent.
      return PublicUser.PublicIdentity(
        __typename = __typename!!,
        handle = handle
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: PublicUser.PublicIdentity) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.I("handle")
      b_2.b(b_2.d(HandleAdapter)).toJson(writer, customScalarAdapters, value.handle)
    }
  }

  object PublicUserAdapter : a_2<PublicUser> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): PublicUser {
      var id: String? = null
      var publicIdentity: PublicUser.PublicIdentity? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 ->
              publicIdentity =
              b_2.b(b_2.d(PublicIdentityAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without id throws NullPointerException here; publicIdentity defaults to null.
      return PublicUser(
        id = id!!,
        publicIdentity = publicIdentity
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: PublicUser) {
      writer.I("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.I("publicIdentity")
      // Writes the key even for a null identity, leaving the null to the wrapped adapter.
      b_2.b(b_2.d(PublicIdentityAdapter)).toJson(writer, customScalarAdapters,
          value.publicIdentity)
    }
  }
}
