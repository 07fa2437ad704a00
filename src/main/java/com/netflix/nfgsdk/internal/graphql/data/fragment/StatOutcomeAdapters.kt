/*
 * Converts StatOutcome to and from JSON, using one adapter for each variant.
 * JSONException.fromJson first reads fields until __typename is found. Then, for each of the three
 * variants in turn, it calls reader.E(). If i_2.a returns true for that variant's type name,
 * customScalarAdapters.f() and __typename, it decodes the variant from the same reader, and
 * otherwise it leaves the field null. toJson writes __typename and then each non-null variant's
 * fields at the same level, with no wrapping key. NetworkError and JSONException(writer, …)
 * forward to fromJson and toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class handleExclusiveSession {
  object JSONException : a_2<StatOutcome> {
    /**
     * Reads the value; the same as fromJson.
     */
    fun NetworkError(reader: f_2, customScalarAdapters: u_2): StatOutcome = fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun JSONException(writer: g_2, customScalarAdapters: u_2, value: StatOutcome) = toJson(writer, customScalarAdapters, value)

    /**
     * The first pass looks only for __typename, and the loop stops at the first index other than
     * 0.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): StatOutcome {
      var __typename: String? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, because every variant decision
      // below depends on it.
      check(__typename != null) { "__typename was not found" }
      // Each inline fragment is read only when __typename matches its type condition.
      reader.E()
      // The three variant checks are independent rather than an else-if chain, so every variant
      // whose check passes is decoded.
      val onNGPStat_SubmitStatValueSuccess = if (i_2.a(i_2.c("NGPStat_SubmitStatValueSuccess"),
            customScalarAdapters.f(), __typename)) {
        SubmitStatValueSuccessAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The same reader.E() call comes before every variant check, whether or not the previous
      // variant was read.
      reader.E()
      val onNGPStat_UnknownStatDefinitionError = if (i_2.a(i_2.c("NGPStat_UnknownStatDefinitionError"),
            customScalarAdapters.f(), __typename)) {
        UnknownStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.E()
      val onNGPStat_ArchivedStatDefinitionError = if (i_2.a(i_2.c("NGPStat_ArchivedStatDefinitionError"),
            customScalarAdapters.f(), __typename)) {
        ArchivedStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Any variant whose check failed is passed in as null.
      return StatOutcome(
        __typename = __typename,
        onNGPStat_SubmitStatValueSuccess = onNGPStat_SubmitStatValueSuccess,
        onNGPStat_UnknownStatDefinitionError = onNGPStat_UnknownStatDefinitionError,
        onNGPStat_ArchivedStatDefinitionError = onNGPStat_ArchivedStatDefinitionError
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: StatOutcome
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Variant fields are written flat after __typename. For example, a success value produces
      // __typename, statDefinitionName, statValue and aggregatedStatValue side by side.
      if (value.onNGPStat_SubmitStatValueSuccess != null) {
        SubmitStatValueSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPStat_SubmitStatValueSuccess)
      }
      if (value.onNGPStat_UnknownStatDefinitionError != null) {
        UnknownStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters,
            value.onNGPStat_UnknownStatDefinitionError)
      }
      if (value.onNGPStat_ArchivedStatDefinitionError != null) {
        ArchivedStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters,
            value.onNGPStat_ArchivedStatDefinitionError)
      }
    }
  }

  /**
   * Decodes the success variant's three fields. statValue and aggregatedStatValue both go through
   * b_2.g and are kept typed as Any.
   */
  object SubmitStatValueSuccessAdapter : a_2<StatOutcome.OnNGPStat_SubmitStatValueSuccess> {
    private val RESPONSE_NAMES = listOf("statDefinitionName", "statValue", "aggregatedStatValue")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): StatOutcome.OnNGPStat_SubmitStatValueSuccess {
      var statDefinitionName: String? = null
      var statValue: Any? = null
      var aggregatedStatValue: Any? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> statDefinitionName = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> statValue = b_2.g.fromJson(reader, customScalarAdapters)
          2 -> aggregatedStatValue = b_2.g.fromJson(reader, customScalarAdapters)
          else -> {
            // All three fields are required, and any missing one throws NullPointerException
            // through !!.
            return StatOutcome.OnNGPStat_SubmitStatValueSuccess(
              statDefinitionName = statDefinitionName!!,
              statValue = statValue!!,
              aggregatedStatValue = aggregatedStatValue!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: StatOutcome.OnNGPStat_SubmitStatValueSuccess
    ) {
      writer.I("statDefinitionName")
      b_2.a.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.I("statValue")
      b_2.g.toJson(writer, customScalarAdapters, value.statValue)
      writer.I("aggregatedStatValue")
      b_2.g.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
  }

  /**
   * Reads and writes only __typename for the unknown-definition variant, and its loop ends on the
   * first index other than 0.
   */
  object UnknownStatDefinitionErrorAdapter : a_2<StatOutcome.OnNGPStat_UnknownStatDefinitionError> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): StatOutcome.OnNGPStat_UnknownStatDefinitionError {
      var __typename: String? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename here throws NullPointerException through !!, unlike the check() in
      // the outer adapter.
      return StatOutcome.OnNGPStat_UnknownStatDefinitionError(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: StatOutcome.OnNGPStat_UnknownStatDefinitionError
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same shape as UnknownStatDefinitionErrorAdapter but builds the archived-definition
   * variant.
   */
  object ArchivedStatDefinitionErrorAdapter : a_2<StatOutcome.OnNGPStat_ArchivedStatDefinitionError> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): StatOutcome.OnNGPStat_ArchivedStatDefinitionError {
      var __typename: String? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StatOutcome.OnNGPStat_ArchivedStatDefinitionError(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: StatOutcome.OnNGPStat_ArchivedStatDefinitionError
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
