/*
 * Holds nested JSON adapters for the Logger types, and parsing descends through them field by
 * field. ParseError reads ngpLogin through NoConnectionError, which reads __typename and then
 * builds LoginSuccess or LoginFailure branches through valueOf and NetworkError. valueOf reads an
 * account through AuthFailureError, which hands the rest of the object to a fragment adapter.
 * Every reader loops on reader.C(responseNames): each listed index assigns one field, and any
 * other result ends the loop. Every writer emits names and values in a fixed order, and each
 * fromJson/toJson override only forwards to its named helper.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

import com.netflix.nfgsdk.internal.graphql.data.Logger

internal object cancelSession {
  public object JSONException : a_2<Logger.ParseError> {
    /**
     * Index 0 is the only result the loop below assigns from; any other result of reader.C ends
     * the loop.
     */
    private val responseNames: List<String> = listOf("value")

    public fun ParseError(reader: f_2, customScalarAdapters: u_2): Logger.ParseError {
      var `value`: String? = null

      while (true) {
        when (reader.C(responseNames)) {
          // If "value" never matches, the field stays null and Logger.ParseError is built with
          // null, so the field is optional.
          0 -> `value` = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.ParseError(`value`)
    }

    public fun NetworkError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.ParseError,
    ) {
      writer.I("value")
      // Written with the same b_2.i adapter that reads it, which keeps reading and writing
      // symmetric.
      b_2.i.toJson(writer, customScalarAdapters, value.ParseError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Logger.ParseError {
      return ParseError(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.ParseError,
    ) {
      NetworkError(writer, customScalarAdapters, value)
    }
  }

  public object ParseError : a_2<Logger.NoConnectionError> {
    private val responseNames: List<String> = listOf("ngpLogin")

    public fun NoConnectionError(reader: f_2, customScalarAdapters: u_2): Logger.NoConnectionError {
      var ngpLogin: Logger.NetworkError? = null

      while (true) {
        when (reader.C(responseNames)) {
          // The nested NoConnectionError adapter is wrapped first by b_2.c(…, true) and then by
          // b_2.b. The writer below uses the identical composition, so a change here must be
          // mirrored there. ngpLogin stays null when the field is absent.
          0 -> ngpLogin = b_2.b(b_2.c(NoConnectionError, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.NoConnectionError(ngpLogin)
    }

    public fun AuthFailureError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.NoConnectionError,
    ) {
      writer.I("ngpLogin")
      b_2.b(b_2.c(NoConnectionError, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Logger.NoConnectionError {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.NoConnectionError,
    ) {
      AuthFailureError(writer, customScalarAdapters, value)
    }
  }

  public object AuthFailureError : a_2<Logger.AuthFailureError> {
    private val responseNames: List<String> = listOf("__typename")

    public fun AuthFailureError(reader: f_2, customScalarAdapters: u_2): Logger.AuthFailureError {
      var __typename: String? = null

      while (true) {
        when (reader.C(responseNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException, before any fragment parsing
      // starts.
      check(__typename != null) { "__typename was not found" }

      // reader.E() runs between reading __typename and handing the same reader to the fragment
      // adapter. NoConnectionError's reader below uses the same step before each branch.
      reader.E()
      val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError.ParseError_2.ParseError_3.JSONException(
        reader, customScalarAdapters)

      return Logger.AuthFailureError(__typename, fragment)
    }

    public fun NoConnectionError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.AuthFailureError,
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
      // The fragment writer adds its fields after __typename, using the fragment stored in the
      // value.
      com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError.ParseError_2.ParseError_3.NetworkError(writer,
        customScalarAdapters, value.NetworkError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Logger.AuthFailureError {
      return AuthFailureError(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.AuthFailureError,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }
  }

  public object NoConnectionError : a_2<Logger.NetworkError> {
    private val responseNames: List<String> = listOf("__typename")

    public fun NetworkError(reader: f_2, customScalarAdapters: u_2): Logger.NetworkError {
      var __typename: String? = null

      while (true) {
        when (reader.C(responseNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) { "__typename was not found" }

      reader.E()
      // Each branch is chosen by its own i_2.a check against __typename with
      // customScalarAdapters.f(), and a failed check leaves that branch null. The two checks are
      // independent, so the result may carry none, one or both branches.
      val onLoginSuccess = if (i_2.a(i_2.c("LoginSuccess"), customScalarAdapters.f(), __typename)) {
        // The LoginSuccess branch is parsed by the sibling valueOf adapter, and the LoginFailure
        // branch by the sibling NetworkError adapter.
        valueOf.AuthFailureError(reader, customScalarAdapters)
      } else {
        null
      }

      // reader.E() is called again so that each branch parse is preceded by the same step,
      // matching the call before the LoginSuccess check.
      reader.E()
      val onLoginFailure = if (i_2.a(i_2.c("LoginFailure"), customScalarAdapters.f(),
          __typename)) {
        NetworkError.JSONException(reader, customScalarAdapters)
      } else {
        null
      }

      return Logger.NetworkError(__typename, onLoginSuccess, onLoginFailure)
    }

    public fun NetworkError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.NetworkError,
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
      // Only non-null branches are written. They follow __typename in
      // LoginSuccess-then-LoginFailure order, each through the writer of the adapter that parsed
      // it.
      value.ParseError()?.let { valueOf.ParseError(writer, customScalarAdapters, it) }
      value.NetworkError()?.let { NetworkError.NoConnectionError(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Logger.NetworkError {
      return NetworkError(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.NetworkError,
    ) {
      NetworkError(writer, customScalarAdapters, value)
    }
  }

  public object valueOf : a_2<Logger.ServerError> {
    private val responseNames: List<String> = listOf("account")

    public fun AuthFailureError(reader: f_2, customScalarAdapters: u_2): Logger.ServerError {
      var account: Logger.AuthFailureError? = null

      while (true) {
        when (reader.C(responseNames)) {
          // account is read through AuthFailureError wrapped by b_2.c(…, true), the same wrapper
          // the writer below uses.
          0 -> account = b_2.c(AuthFailureError, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The account field is required: if it never matches, account!! throws NullPointerException.
      return Logger.ServerError(account!!)
    }

    public fun ParseError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.ServerError,
    ) {
      writer.I("account")
      b_2.c(AuthFailureError, true).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Logger.ServerError {
      return AuthFailureError(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.ServerError,
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  public object NetworkError : a_2<Logger.ResourceLocationType> {
    /**
     * Filled by the init block, which precedes responseNames in declaration order. Kotlin runs
     * initializers top to bottom, so moving responseNames above the init block would make
     * decryptString read an unset lateinit and throw UninitializedPropertyAccessException.
     */
    private lateinit var stringTable: CharArray

    init {
      initStringTable()
    }

    /**
     * The middle name comes from decryptString and maps to index 1 (parseError) in the reader. The
     * writer computes this name with the identical call, so both sides must change together.
     */
    private val responseNames: List<String> =
      listOf("cause", decryptString("", intArrayOf(), true).intern(), "__typename")

    private fun initStringTable() {
      stringTable = charArrayOf()
    }

    // Rebuilds an encoded string from the string table; params hold offset, length, shift and rotation.
    private fun decryptString(input: String?, params: IntArray, reverse: Boolean): String {
      // Each char of input becomes one byte under ISO_8859_1, and a byte equal to 1 adds one to
      // the matching decoded char below. With a null input, the table slice is used without that
      // step.
      val bytes = input?.toByteArray(Charsets.ISO_8859_1)
      // The loop counters live in the shared field com.a.a.f_2.a rather than in locals. The whole
      // rebuild therefore holds the lock on com.a.a.f_2.b, so that concurrent callers do not
      // overwrite each other's index.
      synchronized(com.a.a.f_2.b) {
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        // Copies length chars from stringTable, starting at offset. If offset + length runs past
        // the table, this throws ArrayIndexOutOfBoundsException.
        System.arraycopy(stringTable, offset, chars, 0, length)
        if (bytes != null) {
          val decoded = CharArray(length)
          com.a.a.f_2.a = 0
          var previous = '\u0000'
          while (com.a.a.f_2.a < length) {
            val index = com.a.a.f_2.a
            // Each decoded char is twice the table char, plus the input bit, minus the previously
            // decoded char. Every output therefore depends on all earlier ones, and the chars must
            // be processed in order.
            decoded[index] = if (bytes[index].toInt() == 1) {
              ((chars[index].code shl 1) + 1 - previous.code).toChar()
            } else {
              ((chars[index].code shl 1) - previous.code).toChar()
            }
            previous = decoded[index]
            com.a.a.f_2.a = index + 1
          }
          chars = decoded
        }
        // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes "cdeab",
        // because copy[0..2) moves to the end and copy[2..5) to the front.
        if (rotation > 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Applied after the rotation, so "abcde" with rotation 2 and reverse true ends as "baedc".
        if (reverse) {
          val reversed = CharArray(length)
          com.a.a.f_2.a = 0
          while (com.a.a.f_2.a < length) {
            val index = com.a.a.f_2.a
            reversed[index] = chars[length - index - 1]
            com.a.a.f_2.a = index + 1
          }
          chars = reversed
        }
        // Finally every char is lowered by params[2], the same value read into shift. A shift of
        // zero or less skips this step.
        if (shift > 0) {
          com.a.a.f_2.a = 0
          while (com.a.a.f_2.a < length) {
            val index = com.a.a.f_2.a
            chars[index] = chars[index] - params[2]
            com.a.a.f_2.a = index + 1
          }
        }
        return String(chars)
      }
    }

    public fun JSONException(reader: f_2, customScalarAdapters: u_2): Logger.ResourceLocationType {
      // cause and __typename are required, and parseError is optional. The constructor call below
      // applies !! to the first two, throwing NullPointerException when either field never
      // matched.
      var cause: com.netflix.nfgsdk.internal.graphql.data.d.removeExclusiveContext? = null
      var parseError: Logger.ParseError? = null
      var __typename: String? = null

      while (true) {
        when (reader.C(responseNames)) {
          // cause is parsed by the AuthFailureError adapter nested under d.a.NoConnectionError,
          // and it is written back with the same adapter.
          0 -> cause = com.netflix.nfgsdk.internal.graphql.data.d.a.NoConnectionError.AuthFailureError.JSONException(
            reader, customScalarAdapters)
          // This field reuses the sibling JSONException adapter for Logger.ParseError, wrapped by
          // b_2.d(…, false, 1, null) and then by b_2.b. The writer uses the same composition.
          1 -> parseError = b_2.b(b_2.d(JSONException, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Logger.ResourceLocationType(cause!!, parseError, __typename!!)
    }

    public fun NoConnectionError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.ResourceLocationType,
    ) {
      // Fields are written in the same order as responseNames: cause, then the name from
      // decryptString, then __typename.
      writer.I("cause")
      com.netflix.nfgsdk.internal.graphql.data.d.a.NoConnectionError.AuthFailureError.JSONException(writer,
        customScalarAdapters, value.NoConnectionError())
      writer.I(decryptString("", intArrayOf(), true).intern())
      b_2.b(b_2.d(JSONException, false, 1, null)).toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Logger.ResourceLocationType {
      return JSONException(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: Logger.ResourceLocationType,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }
  }
}
