/*
 * Reads and writes a profile record and its nested selections as JSON, with one adapter object per
 * type. Each fromJson loops on reader.C(RESPONSE_NAMES), stores the value for the matched index
 * and stops on any other result, then builds the Logger type from what it collected, so fields
 * never matched stay null. ResourceLocationType is the top-level adapter and calls ParseError,
 * ServerError and values for nested fields. values and NetworkError read __typename first and then
 * decide which inline fragment adapters to run. Each toJson writes a field name with writer.I,
 * then its value, in RESPONSE_NAMES order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * JSON adapters for the profile fragment and its nested selections.
 */
class addContext {
  /**
   * Reads the avatar selection, which has only a url that stays null if reader.C never returns 0.
   */
  object ParseError : a_2<Logger.NetworkError> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.NetworkError {
      var url: String? = null

      while (true) {
        // Index 0 is the position of "url" in RESPONSE_NAMES. Adding a name there needs a branch
        // at the same index, or meeting that field falls into else and ends the loop early.
        when (reader.C(RESPONSE_NAMES)) {
          0 -> url = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.NetworkError(url)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.NetworkError,
    ) {
      writer.I("url")
      b_2.i.toJson(writer, customScalarAdapters, value.ParseError())
    }
  }

  /**
   * Reads the handle selection, which has only fullHandle and is null when that name never
   * matches.
   */
  object JSONException : a_2<Logger.AuthFailureError> {
    private val RESPONSE_NAMES = listOf("fullHandle")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.AuthFailureError {
      var fullHandle: String? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> fullHandle = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.AuthFailureError(fullHandle)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.AuthFailureError,
    ) {
      writer.I("fullHandle")
      b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
  }

  /**
   * Reads the polymorphic handleConfiguration. __typename is required, and the
   * UPIHandleConfiguration and FeatureConfigurationUnavailable fragments are each read only when
   * i_2.a accepts their type condition for that __typename.
   */
  object NetworkError : a_2<Logger.JSONException> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.JSONException {
      var __typename: String? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename has to be read before the fragments because both type checks take it. Without
      // it the adapter throws IllegalStateException rather than picking a fragment.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      reader.E()
      // If i_2.a returns false, Request is never called and the fragment argument is null.
      val onUPIHandleConfiguration = if (i_2.a(i_2.c("UPIHandleConfiguration"), customScalarAdapters.f(), __typename)) {
        Request.fromJson(reader, customScalarAdapters)
      } else null

      reader.E()
      val onFeatureConfigurationUnavailable =
        if (i_2.a(i_2.c("FeatureConfigurationUnavailable"), customScalarAdapters.f(), __typename)) {
          NoConnectionError.fromJson(reader, customScalarAdapters)
        } else null

      return Logger.JSONException(
        __typename,
        onUPIHandleConfiguration,
        onFeatureConfigurationUnavailable,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.JSONException,
    ) {
      // Only __typename is written under its own name. Each non-null fragment is then written by
      // its adapter with no key of its own, so its fields follow __typename in the same object.
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
      if (value.ParseError() != null) {
        Request.toJson(writer, customScalarAdapters, value.ParseError()!!)
      }

      if (value.JSONException() != null) {
        NoConnectionError.toJson(writer, customScalarAdapters, value.JSONException()!!)
      }
    }
  }

  /**
   * Reads the FeatureConfigurationUnavailable fragment, a single reason that is null when absent.
   */
  object NoConnectionError : a_2<Logger.NoConnectionError> {
    private val RESPONSE_NAMES = listOf("reason")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.NoConnectionError {
      var reason: String? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> reason = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.NoConnectionError(reason)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.NoConnectionError,
    ) {
      writer.I("reason")
      b_2.i.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  /**
   * Reads the FeatureUnavailable fragment used by values. It has the same shape as
   * NoConnectionError but builds Logger.ParseError, so toJson takes reason from JSONException()
   * instead of AuthFailureError().
   */
  object AuthFailureError : a_2<Logger.ParseError> {
    private val RESPONSE_NAMES = listOf("reason")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.ParseError {
      var reason: String? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> reason = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.ParseError(reason)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.ParseError,
    ) {
      writer.I("reason")
      b_2.i.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  /**
   * Reads the UPIConfiguration fragment. Its one field, handleConfiguration, goes through
   * NetworkError wrapped by b_2.c(..., true) and then b_2.b.
   */
  object valueOf : a_2<Logger.values> {
    private val RESPONSE_NAMES = listOf("handleConfiguration")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.values {
      var handleConfiguration: Logger.JSONException? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // fromJson and toJson build the same wrapper chain, so a value written here reads back
          // through the same adapters.
          0 -> handleConfiguration =
            b_2.b(
              b_2.c(NetworkError, true)
            ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.values(
        handleConfiguration
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.values,
    ) {
      writer.I("handleConfiguration")
      b_2.b(
        b_2.c(NetworkError, true)
      ).toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  /**
   * Reads the UPIHandleConfiguration fragment: handle length limits, pattern and required flag.
   */
  object Request : a_2<Logger.valueOf> {
    private val RESPONSE_NAMES =
      listOf("handleMinLength", "handleMaxLength", "handlePattern", "isHandleRequired")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.valueOf {
      var handleMinLength: Int? = null
      var handleMaxLength: Int? = null
      var handlePattern: String? = null
      var isHandleRequired: Boolean? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> handleMinLength = b_2.k.fromJson(reader, customScalarAdapters)
          1 -> handleMaxLength = b_2.k.fromJson(reader, customScalarAdapters)
          2 -> handlePattern = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> isHandleRequired = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // isHandleRequired!! throws NullPointerException when reader.C never matched index 3, so a
      // record without that field fails here, while the other three may stay null.
      return Logger.valueOf(
        handleMinLength,
        handleMaxLength,
        handlePattern,
        isHandleRequired!!,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.valueOf,
    ) {
      // Writes in RESPONSE_NAMES order. NetworkError(), JSONException(), NoConnectionError() and
      // AuthFailureError() supply the min length, max length, pattern and required flag, in that
      // order.
      writer.I("handleMinLength")
      b_2.k.toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("handleMaxLength")
      b_2.k.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("handlePattern")
      b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
      writer.I("isHandleRequired")
      b_2.f.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  /**
   * Top-level profile adapter with ten fields. Seven are read by b_2 scalar adapters and three by
   * the nested adapters in this class.
   */
  object ResourceLocationType : a_2<Logger> {
    private val RESPONSE_NAMES =
      listOf(
        "guid",
        "userId",
        "name",
        "isAccountOwner",
        "isKids",
        "isPinLocked",
        "primaryLanguage",
        "avatar",
        "publicIdentity",
        "publicIdentityConfiguration"
      )

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger {
      var guid: String? = null
      var userId: String? = null
      var name: String? = null
      var isAccountOwner: Boolean? = null
      var isKids: Boolean? = null
      var isPinLocked: Boolean? = null
      var primaryLanguage: String? = null
      var avatar: Logger.NetworkError? = null
      var publicIdentity: Logger.ServerError? = null
      var publicIdentityConfiguration: Logger.Request? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // guid and userId use b_2.a, the same adapter as __typename, while name and
          // primaryLanguage use b_2.i and the three flags use b_2.l.
          0 -> guid = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> userId = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> isAccountOwner = b_2.l.fromJson(reader, customScalarAdapters)
          4 -> isKids = b_2.l.fromJson(reader, customScalarAdapters)
          5 -> isPinLocked = b_2.l.fromJson(reader, customScalarAdapters)
          6 -> primaryLanguage = b_2.i.fromJson(reader, customScalarAdapters)
          // avatar and publicIdentity wrap their adapter in b_2.d, and publicIdentityConfiguration
          // uses b_2.c(values, true). All three are then wrapped in b_2.b, and toJson repeats each
          // chain exactly.
          7 -> avatar = b_2.b(b_2.d(ParseError)).fromJson(reader, customScalarAdapters)
          8 -> publicIdentity = b_2.b(b_2.d(ServerError)).fromJson(reader, customScalarAdapters)
          9 -> publicIdentityConfiguration =
            b_2.b(
              b_2.c(values, true)
            ).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // guid!! and userId!! throw NullPointerException if either name never appeared. Every other
      // field is passed through as read, or null when absent.
      return Logger(
        guid!!,
        userId!!,
        name,
        isAccountOwner,
        isKids,
        isPinLocked,
        primaryLanguage,
        avatar,
        publicIdentity,
        publicIdentityConfiguration
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger,
    ) {
      // Writes every name unconditionally in RESPONSE_NAMES order, each from its paired accessor,
      // such as JSONException() for guid and `Request$ResourceLocationType`() for
      // publicIdentityConfiguration.
      writer.I("guid")
      b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("name")
      b_2.i.toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("isAccountOwner")
      b_2.l.toJson(writer, customScalarAdapters, value.NoConnectionError())
      writer.I("isKids")
      b_2.l.toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("isPinLocked")
      b_2.l.toJson(writer, customScalarAdapters, value.Request())
      writer.I("primaryLanguage")
      b_2.i.toJson(writer, customScalarAdapters, value.valueOf())
      writer.I("avatar")
      b_2.b(b_2.d(ParseError)).toJson(writer, customScalarAdapters, value.values())
      writer.I("publicIdentity")
      b_2.b(b_2.d(ServerError)).toJson(writer, customScalarAdapters, value.ServerError())
      writer.I("publicIdentityConfiguration")
      b_2.b(
        b_2.c(values, true)
      ).toJson(writer, customScalarAdapters, value.`Request$ResourceLocationType`())
    }
  }

  /**
   * Reads publicIdentity, an optional handle parsed by JSONException through b_2.d and b_2.b.
   */
  object ServerError : a_2<Logger.ServerError> {
    private val RESPONSE_NAMES = listOf("handle")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.ServerError {
      var handle: Logger.AuthFailureError? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> handle =
            b_2.b(
              b_2.d(JSONException)
            ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.ServerError(
        handle
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.ServerError,
    ) {
      writer.I("handle")
      b_2.b(
        b_2.d(JSONException)
      ).toJson(writer, customScalarAdapters, value.ParseError())
    }
  }

  /**
   * Reads the polymorphic publicIdentityConfiguration the same way NetworkError reads
   * handleConfiguration, but with the UPIConfiguration and FeatureUnavailable type conditions.
   */
  object values : a_2<Logger.Request> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: u_2,
    ): Logger.Request {
      var __typename: String? = null

      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      reader.E()
      // When the UPIConfiguration check passes, valueOf reads handleConfiguration, which may run
      // NetworkError in turn, so these fragments nest two levels deep.
      val onUPIConfiguration = if (i_2.a(i_2.c("UPIConfiguration"), customScalarAdapters.f(), __typename)) {
        valueOf.fromJson(reader, customScalarAdapters)
      } else null

      reader.E()
      val onFeatureUnavailable = if (i_2.a(i_2.c("FeatureUnavailable"), customScalarAdapters.f(), __typename)) {
        AuthFailureError.fromJson(reader, customScalarAdapters)
      } else null

      return Logger.Request(
        __typename,
        onUPIConfiguration,
        onFeatureUnavailable,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: Logger.Request,
    ) {
      // As in NetworkError, fragments are appended without a key and only when non-null, so a
      // value with both fragments null writes only __typename.
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
      if (value.JSONException() != null) {
        valueOf.toJson(writer, customScalarAdapters, value.JSONException()!!)
      }

      if (value.NoConnectionError() != null) {
        AuthFailureError.toJson(writer, customScalarAdapters, value.NoConnectionError()!!)
      }
    }
  }
}
