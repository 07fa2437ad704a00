package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2 as JsonWriter

import com.netflix.nfgsdk.internal.graphql.data.b.`Logger$State`
import com.netflix.nfgsdk.internal.graphql.data.b.isDisabled
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents

import x0.a_2 as Adapter
import x0.b_2 as Adapters
import x0.u_2 as CustomScalarAdapters
import x0.i0_2 as Operation
import x0.m0_2 as Query
import x0.l_2 as RootField

/**
 * Looks up public profiles by user id. userIds fills the [ID!]! variable, so neither the list nor
 * its entries may be null.
 */
data class NgpPublicUsersQuery(
  val userIds: List<String>,
) : Query<NgpPublicUsersQuery.Data> {
  companion object

  override fun id(): String = "7a9e16a28764fe0e86b4dd3bdb6dfc112ff0a8e464a7044dad655e330baa9514"

  override fun name(): String = "NgpPublicUsers"

  /**
   * Each entry is resolved by type: the three inline fragments feed the three nullable on* fields
   * of NgpPublicUser.
   */
  override fun document(): String = "query NgpPublicUsers(\$userIds: [ID!]!) { ngpPublicUsers(userIds: \$userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }"

  fun rootField(): RootField = RootField.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.logEvent.NoConnectionError()).b()

  override fun adapter(): Adapter<Data> = Adapters.d(isDisabled.NoConnectionError.NetworkError_3, false, 1, null)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = `Logger$State`.AuthFailureError(writer, customScalarAdapters, this)

  data class Data(
    val ngpPublicUsers: List<NgpPublicUser>?,
  ) : Operation.a_2

  /**
   * Branch on __typename or on which on* field is set; a fragment field is null when the entry is
   * not of that type.
   */
  data class NgpPublicUser(
    val __typename: String,
    val onNGPPublicUser: OnNGPPublicUser?,
    val onNGPPublicUserNotFoundError: OnNGPPublicUserNotFoundError?,
    val onNGPPublicUserLookupError: OnNGPPublicUserLookupError?,
  )

  data class OnNGPPublicUser(
    val id: String,
    val publicIdentity: PublicIdentity?,
  )

  data class PublicIdentity(
    val __typename: String,
    val handle: Handle?,
  )

  data class Handle(
    val fullHandle: String?,
  )

  data class OnNGPPublicUserNotFoundError(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription?,
  )

  data class LocalizedDescription(
    val value: String?,
  )

  data class OnNGPPublicUserLookupError(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription1?,
  )

  /**
   * Same shape as LocalizedDescription but a distinct class for the lookup-error branch, so the
   * two are not interchangeable.
   */
  data class LocalizedDescription1(
    val value: String?,
  )
}
