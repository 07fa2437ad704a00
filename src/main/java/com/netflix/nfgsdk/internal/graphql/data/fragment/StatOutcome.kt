/*
 * Models one outcome as a __typename plus three nullable variant objects, and the adapter fills
 * only those whose type check passes. The success variant carries the stat's name and two values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

data class StatOutcome(
    val __typename: String,
    val onNGPStat_SubmitStatValueSuccess: OnNGPStat_SubmitStatValueSuccess?,
    val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
    val onNGPStat_ArchivedStatDefinitionError: OnNGPStat_ArchivedStatDefinitionError?
) {
  /**
   * Returns the success variant, which is null when it was not decoded.
   */
  fun JSONException() = onNGPStat_SubmitStatValueSuccess

  data class OnNGPStat_SubmitStatValueSuccess(
      val statDefinitionName: String,
      val statValue: Any,
      val aggregatedStatValue: Any
  ) {
    fun AuthFailureError() = statDefinitionName
    fun NetworkError() = aggregatedStatValue
  }

  data class OnNGPStat_UnknownStatDefinitionError(
      val __typename: String
  )

  data class OnNGPStat_ArchivedStatDefinitionError(
      val __typename: String
  )
}
