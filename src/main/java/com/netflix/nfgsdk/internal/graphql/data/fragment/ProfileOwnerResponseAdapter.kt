package com.netflix.nfgsdk.internal.graphql.data.fragment

import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import b1.JsonReader
import b1.JsonWriter

/**
 * Both adapters read and write profiles as flat JSON objects in which fragment fields sit beside
 * __typename.
 */
class ProfileOwnerResponseAdapter {
  object ProfileOwnerAdapter : Adapter<ProfileOwner> {
    /**
     * A name's index here is its branch number in fromJson, so reordering this list without the
     * branches swaps the fields.
     */
    private val ownerProfilesNames = listOf("ownerGuid", "profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileOwner = run {
      var ownerGuid: String? = null
      var profiles: List<ProfileOwner.Profile>? = null
      // Fields may arrive in any order, and any index other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(ownerProfilesNames)) {
          0 -> ownerGuid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profiles = Adapters.list(Adapters.obj(ProfileAdapter, true))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a missing one is still null here, and !! throws
      // NullPointerException.
      ProfileOwner(
          ownerGuid = ownerGuid!!,
          profiles = profiles!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileOwner,
    ): Unit {
      writer.name("ownerGuid")
        .also {
          Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
        }
      writer.name("profiles")
        .also {
          Adapters.list(Adapters.obj(ProfileAdapter, true)).toJson(writer, customScalarAdapters,
              value.profiles)
        }
    }
  }

  object ProfileAdapter : Adapter<ProfileOwner.Profile> {
    private val profileNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileOwner.Profile = run {
      var typename: String? = null
      while (true) {
        when (reader.selectName(profileNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must be read before the fragment, so a missing one fails here rather than
      // producing a partial profile.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      ProfileOwner.Profile(
          __typename = typename,
          details = ProfileDetailsResponseAdapter.ProfileDetailsAdapter.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileOwner.Profile,
    ): Unit {
      writer.name("__typename")
        .also {
          Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      // The fragment's fields go into the same object right after __typename, with no nested name,
      // which matches the rewind in fromJson.
      ProfileDetailsResponseAdapter.ProfileDetailsAdapter.toJson(writer, customScalarAdapters, value.details)
    }
  }
}
