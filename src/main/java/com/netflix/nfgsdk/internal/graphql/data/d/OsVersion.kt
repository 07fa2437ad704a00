package com.netflix.nfgsdk.internal.graphql.data.d

/**
 * All three fields are required. Because statValue is Any, the output shows whatever its own
 * toString returns.
 */
data class  OsVersion(
  val statDefinitionName: String,
  val statValue: Any,
  val idempotentKey: String
) {
    // Reports the GraphQL input type name instead of the class name.
    override fun toString(): String =
        "NGPStat_SubmitStatValueInput(statDefinitionName=$statDefinitionName, statValue=$statValue, idempotentKey=$idempotentKey)"
}
