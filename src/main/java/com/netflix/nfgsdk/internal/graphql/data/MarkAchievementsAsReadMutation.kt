/*
 * Defines a GraphQL mutation that marks a list of achievements as read, carrying its operation id,
 * name and query text for the client. serializeVariables writes the `input` list through
 * dumpEvent, and adapter() parses the reply into JSONException, which holds one ParseError per
 * submitted entry. Each ParseError keeps the reported __typename plus nullable slots for the
 * success shape and the two error shapes named in the query.
 */
package com.netflix.nfgsdk.internal.graphql.data

import x0.a_2 as Adapter
import x0.l_2
import x0.u_2 as CustomScalarAdapters
import x0.e0_2 as Mutation
import x0.i0_2
import b1.g_2 as JsonWriter
import x0.d
import com.netflix.nfgsdk.internal.graphql.data.b.reportOnDiscreteEvent
import com.netflix.nfgsdk.internal.graphql.data.b.dumpEvent
import com.netflix.nfgsdk.internal.graphql.data.c.MarkAchievementsAsReadMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.d.dumpSession as NGPAchievement_MarkAsReadInput

data class canSendEvent(
  val input: List<NGPAchievement_MarkAsReadInput>
) : Mutation<canSendEvent.JSONException> {
  /**
   * Constant operation id returned next to name() and document(); it is kept as a fixed literal.
   */
  override fun id(): String = "e589f6fe91c160ec81ad5ea0a5c772feb217523ac711d0d9a4811e6ff401593e"

  override fun name(): String = "markAchievementsAsRead"

  /**
   * Each result entry is either a success with achievementName, idempotentKey and readAt, or one
   * of two errors with achievementName and message; the nested classes below mirror these field
   * sets.
   */
  override fun document(): String = "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"

  /**
   * Describes the root "data" field, whose selection set comes from
   * MarkAchievementsAsReadMutationSelections.__root.
   */
  fun rootField(): l_2 = l_2.a_2(
    "data",
    com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError()
  )
    .c(MarkAchievementsAsReadMutationSelections.__root)
    .b()

  /**
   * Writing the `input` variable is delegated entirely to dumpEvent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    dumpEvent.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<JSONException> = reportOnDiscreteEvent.NetworkError.JSONException.d()

  data class JSONException(
    val ngpAchievement_unlockedMarkAsRead: List<ParseError>
  ) : i0_2.a_2 {
    fun ParseError() = ngpAchievement_unlockedMarkAsRead
  }

  data class ParseError(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: NoConnectionError?,
    val onNGPAchievement_UnknownAchievementError: ResourceLocationType?,
    val onNGPAchievement_AchievementLockedError: AuthFailureError?
  ) {
    fun ParseError() = __typename
    fun NetworkError() = onNGPAchievement_MarkAsReadSuccess
    fun AuthFailureError() = onNGPAchievement_UnknownAchievementError
    fun JSONException() = onNGPAchievement_AchievementLockedError
  }

  /**
   * readAt is typed Any, so callers must cast it to use it.
   */
  data class NoConnectionError(
    val achievementName: String,
    val idempotentKey: String,
    val readAt: Any
  ) {
    fun ParseError() = achievementName
    fun NoConnectionError() = idempotentKey
    fun JSONException() = readAt
  }

  /**
   * Unknown-achievement error; message may be null.
   */
  data class ResourceLocationType(
    val achievementName: String,
    val message: String?
  ) {
    fun AuthFailureError() = achievementName
    fun NetworkError() = message
  }

  /**
   * Locked-achievement error; message may be null.
   */
  data class AuthFailureError(
    val achievementName: String,
    val message: String?
  ) {
    fun ParseError() = achievementName
    fun NoConnectionError() = message
  }

  companion object
}
