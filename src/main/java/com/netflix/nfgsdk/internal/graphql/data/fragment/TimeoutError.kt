/*
 * Converts an alert object between JSON and AlertFields values. A top-level adapter handles five
 * fields that may all be null, and small nested adapters handle the title, the second field and
 * the two actions with their labels. Each action is an object holding a single label. Each label,
 * like the title and the second field, is read as __typename followed by a fragment parsed from
 * the same reader by ExtLogger.AuthFailureError.JSONException.JSONException. The second top-level
 * key is not a literal: a private decode routine builds it, and that routine locks and mutates
 * static fields of com.a.a.TimeoutError. So both building the key list and every write pass
 * through that lock.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.text.TextUtils
import android.view.ViewConfiguration
import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

@Suppress("KotlinConstantConditions")
class TimeoutError {
  public object AlertFieldsAdapter : a_2<AlertFields> {
    /**
     * decode XORs this constant into every character. Only the low 16 bits of the final value
     * survive the toInt().toChar() conversion.
     */
    private val stringKey: Long = -9078329881190652480L

    /**
     * reader.C returns a position in this list, so the when branches in fromJson depend on this
     * exact order. The entry at index 1 is computed by decode when the object is first
     * initialised.
     */
    private val fieldNames: List<String> = listOf(
      "title",
      decode("", TextUtils.indexOf("", '0') + 59220).intern(),
      "errorCode",
      "dismissAction",
      "secondaryAction",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields {
      var title: AlertFields.valueOf? = null
      var secondField: AlertFields.NetworkError? = null
      var errorCode: String? = null
      var dismissAction: AlertFields.NoConnectionError? = null
      var secondaryAction: AlertFields.AuthFailureError? = null
      // Nothing here is forced to be non-null. An alert containing only errorCode produces an
      // AlertFields with the other four fields null.
      while(true) {
        when (reader.C(fieldNames)) {
          0 -> title = b_2.b(b_2.c(TitleAdapter, true)).fromJson(reader, customScalarAdapters)
          1 -> secondField = b_2.b(b_2.c(SecondFieldAdapter, true)).fromJson(reader, customScalarAdapters)
          2 -> errorCode = b_2.i.fromJson(reader, customScalarAdapters)
          // The action fields use b_2.d with false, while title and the second field use b_2.c
          // with true. Each read must stay paired with the matching call in toJson.
          3 -> dismissAction = b_2.b(b_2.d(DismissActionAdapter, false)).fromJson(reader, customScalarAdapters)
          4 -> secondaryAction = b_2.b(b_2.d(SecondaryActionAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertFields(
        title,
        secondField,
        errorCode,
        dismissAction,
        secondaryAction
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields
    ) {
      writer.I("title")
      b_2.b(b_2.c(TitleAdapter,
          true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
      // This key is rebuilt by decode on every write instead of being taken from fieldNames, so
      // each toJson call takes the shared lock once.
      writer.I(decode("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 59219).intern())
      b_2.b(b_2.c(SecondFieldAdapter,
          true)).toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("errorCode")
      b_2.i.toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("dismissAction")
      b_2.b(b_2.d(DismissActionAdapter,
          false)).toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("secondaryAction")
      b_2.b(b_2.d(SecondaryActionAdapter,
          false)).toJson(writer, customScalarAdapters, value.JSONException())
    }

    // Decodes an obfuscated string using the shared state in com.a.a.TimeoutError.
    private fun decode(encoded: String, key: Int): String {
      val input = encoded.toCharArray()
      // The lock guards the static key and index fields used inside the loop. Without it, two
      // threads decoding at once could overwrite each other's index or key partway through.
      return synchronized(com.a.a.TimeoutError.NoConnectionError) {
        com.a.a.TimeoutError.JSONException = key
        val output = CharArray(input.size)
        com.a.a.TimeoutError.AuthFailureError = 0
        while (com.a.a.TimeoutError.AuthFailureError < input.size) {
          val index = com.a.a.TimeoutError.AuthFailureError
          // Each character is XORed with key times its index, then with stringKey. At index 0 the
          // product is zero, so the first character depends only on stringKey. The Int product
          // wraps silently if it overflows.
          output[index] = ((input[index].code xor (com.a.a.TimeoutError.JSONException * index)).toLong() xor stringKey).toInt().toChar()
          com.a.a.TimeoutError.AuthFailureError++
        }
        String(output)
      }
    }
  }

  /**
   * Reads an action object that holds only label. A missing label, or a key other than label,
   * leaves label null instead of failing.
   */
  public object DismissActionAdapter : a_2<AlertFields.NoConnectionError> {
    private val fieldNames: List<String> = listOf(
      "label",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields.NoConnectionError {
      var label: AlertFields.ParseError? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> label = b_2.b(b_2.c(DismissActionLabelAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AlertFields.NoConnectionError(
        label
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields.NoConnectionError
    ) {
      writer.I("label")
      b_2.b(b_2.c(DismissActionLabelAdapter,
          true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
  }

  public object DismissActionLabelAdapter : a_2<AlertFields.ParseError> {
    private val fieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields.ParseError {
      var __typename: String? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop ends at the first key that is not __typename. If __typename is missing or comes
      // after another key, this throws IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      // The fragment must be read after reader.E() is called on the same reader, so these two
      // steps cannot be swapped.
      reader.E()
      val fragment =  ExtLogger.AuthFailureError.JSONException.JSONException(reader, customScalarAdapters)
      return AlertFields.ParseError(
        __typename!!,
        fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields.ParseError
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
       // This has the same function name as the read call in fromJson. Kotlin selects this
       // overload because the first argument is a g_2 writer.
       ExtLogger.AuthFailureError.JSONException.JSONException(writer, customScalarAdapters, value.NoConnectionError())
    }
  }

  /**
   * Same shape and fragment functions as DismissActionLabelAdapter, but it builds
   * AlertFields.JSONException and is used only by SecondaryActionAdapter.
   */
  public object SecondaryActionLabelAdapter : a_2<AlertFields.JSONException> {
    private val fieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields.JSONException {
      var __typename: String? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      reader.E()
      val fragment =  ExtLogger.AuthFailureError.JSONException.JSONException(reader, customScalarAdapters)
      return AlertFields.JSONException(
        __typename!!,
        fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields.JSONException
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
       ExtLogger.AuthFailureError.JSONException.JSONException(writer, customScalarAdapters, value.JSONException())
    }
  }

  /**
   * Backs the top-level field whose key decode produces. Its body follows the same
   * __typename-then-fragment pattern as the label adapters.
   */
  public object SecondFieldAdapter : a_2<AlertFields.NetworkError> {
    private val fieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields.NetworkError {
      var __typename: String? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      reader.E()
      val fragment =  ExtLogger.AuthFailureError.JSONException.JSONException(reader, customScalarAdapters)
      return AlertFields.NetworkError(
        __typename!!,
        fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields.NetworkError
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
       ExtLogger.AuthFailureError.JSONException.JSONException(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  /**
   * Counterpart of DismissActionAdapter for secondaryAction. It passes its label to
   * SecondaryActionLabelAdapter.
   */
  public object SecondaryActionAdapter : a_2<AlertFields.AuthFailureError> {
    private val fieldNames: List<String> = listOf(
      "label",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields.AuthFailureError {
      var label: AlertFields.JSONException? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> label = b_2.b(b_2.c(SecondaryActionLabelAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AlertFields.AuthFailureError(
        label
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields.AuthFailureError
    ) {
      writer.I("label")
      b_2.b(b_2.c(SecondaryActionLabelAdapter,
          true)).toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object TitleAdapter : a_2<AlertFields.valueOf> {
    private val fieldNames: List<String> = listOf(
      "__typename",
    )

    /**
     * Handles the title field with the same sequence as the other __typename adapters: read the
     * typename, require it, then parse the fragment from the same reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: u_2): AlertFields.valueOf {
      var __typename: String? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      reader.E()
      val fragment =  ExtLogger.AuthFailureError.JSONException.JSONException(reader, customScalarAdapters)
      return AlertFields.valueOf(
        __typename!!,
        fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: AlertFields.valueOf
    ) {
      // __typename is written before the fragment's own keys, which keeps the key order that
      // fromJson needs when reading it back.
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
       ExtLogger.AuthFailureError.JSONException.JSONException(writer, customScalarAdapters, value.ParseError())
    }
  }
}
