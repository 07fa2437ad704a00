package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * status is always required; definition may be null.
 */
data class Achievement(
    val name: String,
    val definition: Definition?,
    val status: Status
) {
    data class Definition(
        val __typename: String,
        val achievementDefinition: JSONException
    )

    data class Status(
        val __typename: String,
        val achievementStatus: values
    )
}
