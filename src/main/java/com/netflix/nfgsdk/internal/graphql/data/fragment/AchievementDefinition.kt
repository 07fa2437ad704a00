package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Represents the data of an achievement definition.
 **/
data class AchievementDefinition constructor(
    val title: String,
    val lockedDescription: String,
    val lockedIconUrl: Any?,
    val unlockedDescription: String,
    val unlockedIconUrl: Any?,
    val createdAt: Any?
)
