/*
 * Converts a server error object between JSON and NoConnectionError values, using one top-level
 * adapter for the name, definition and status fields and two nested adapters for the definition
 * and status objects. When reading, fields are matched by their index in fieldNames. Each nested
 * adapter reads __typename first, then passes the same reader to a fragment reader and pairs the
 * two results. Writing emits the same keys in a fixed order and hands the fragment parts to
 * matching writer functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

@Suppress("KotlinConstantConditions")
class ServerError {
  public object NetworkError : a_2<NoConnectionError> {
    /**
     * Reads the value; the same as fromJson.
     */
    fun NoConnectionError(reader: f_2, customScalarAdapters: u_2): NoConnectionError = fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun AuthFailureError(writer: g_2, customScalarAdapters: u_2, value: NoConnectionError) = toJson(writer, customScalarAdapters, value)

    /**
     * Order matters because reader.C yields a position in this list: 0 is name, 1 is definition
     * and 2 is status. Reordering the list would assign values to the wrong variables.
     */
    private val fieldNames: List<String> = listOf(
      "name",
      "definition",
      "status",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): NoConnectionError {
      var name: String? = null
      var definition: NoConnectionError.NoConnectionError_2? = null
      var status: NoConnectionError.AuthFailureError? = null
      // The loop continues until C gives a value other than 0, 1 or 2. Fields missing from the
      // JSON keep their null start value.
      while(true) {
        when (reader.C(fieldNames)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          // Only definition gets the outer b_2.b wrapper, which matches its nullable slot in the
          // result below.
          1 -> definition = b_2.b(b_2.c(DefinitionAdapter, true)).fromJson(reader, customScalarAdapters)
          2 -> status = b_2.c(StatusAdapter, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and status are required. For JSON with a name but no status, status!! throws
      // NullPointerException, while a missing definition simply stays null.
      return NoConnectionError(
        name!!,
        definition,
        status!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: NoConnectionError
    ) {
      writer.I("name")
      b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("definition")
      b_2.b(b_2.c(DefinitionAdapter,
          true)).toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("status")
      b_2.c(StatusAdapter,
          true).toJson(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  public object DefinitionAdapter : a_2<NoConnectionError.NoConnectionError_2> {
    private val fieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): NoConnectionError.NoConnectionError_2 {
      var __typename: String? = null
      loop@while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop stops at the first key that is not __typename. If __typename is absent or appears
      // after another key, this throws IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      // reader.E() runs before the fragment reader uses the same reader object, so this call order
      // must be kept.
      reader.E()
      val fragment =  com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError.AuthFailureError.AuthFailureError.ParseError(reader, customScalarAdapters)
      return NoConnectionError.NoConnectionError_2(
        __typename!!,
        fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: NoConnectionError.NoConnectionError_2
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
       // The fragment writer adds its keys into the same object, after __typename.
       com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError.AuthFailureError.AuthFailureError.NetworkError(writer, customScalarAdapters, value.NetworkError())
    }
  }

  /**
   * Same shape as DefinitionAdapter, but it delegates to the Request fragment functions. Reading
   * and writing use different function names there.
   */
  public object StatusAdapter : a_2<NoConnectionError.AuthFailureError> {
    private val fieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): NoConnectionError.AuthFailureError {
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
      val fragment =  Request.AuthFailureError.AuthFailureError.NetworkError(reader, customScalarAdapters)
      return NoConnectionError.AuthFailureError(
        __typename!!,
        fragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: NoConnectionError.AuthFailureError
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
       Request.AuthFailureError.AuthFailureError.JSONException(writer, customScalarAdapters, value.ParseError())
    }
  }
}
