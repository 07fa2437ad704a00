package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.MarkAchievementsAsReadMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.MarkAchievementsAsReadMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.MarkAchievementsAsReadMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadInput

/**
 * Neither the list nor its items may be null, per the declared variable type.
 */
data class MarkAchievementsAsReadMutation(
  val input: List<NGPAchievement_MarkAsReadInput>
) : Mutation<MarkAchievementsAsReadMutation.Data> {
  /**
   * This id identifies the exact document text below, so change both together or the server may
   * not match them.
   */
  override fun id(): String = "e589f6fe91c160ec81ad5ea0a5c772feb217523ac711d0d9a4811e6ff401593e"

  override fun name(): String = "markAchievementsAsRead"

  /**
   * The dollar signs are escaped so Kotlin keeps $input as a GraphQL variable instead of
   * interpolating it.
   */
  override fun document(): String = "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  )
    .selections(MarkAchievementsAsReadMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkAchievementsAsReadMutation_VariablesAdapter.serializeVariables(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkAchievementsAsReadMutation_ResponseAdapter.Data.obj()

  data class Data(
    val ngpAchievement_unlockedMarkAsRead: List<NgpAchievement_unlockedMarkAsRead>
  ) : Operation.Data

  /**
   * Check __typename first; only the matching on... field is filled in, and the other two stay
   * null.
   */
  data class NgpAchievement_unlockedMarkAsRead(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: OnNGPAchievement_MarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
    val onNGPAchievement_AchievementLockedError: OnNGPAchievement_AchievementLockedError?
  )

  /**
   * readAt is typed Any because its scalar has no Kotlin type mapped here.
   */
  data class OnNGPAchievement_MarkAsReadSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val readAt: Any
  )

  data class OnNGPAchievement_UnknownAchievementError(
    val achievementName: String,
    val message: String?
  )

  data class OnNGPAchievement_AchievementLockedError(
    val achievementName: String,
    val message: String?
  )

  companion object
}
