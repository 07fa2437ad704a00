/*
 * Defines a GraphQL query that looks up public users for the ids in its userIds variable.
 * serializeVariables hands that variable to a writer helper along with this instance. Each entry
 * in the result is a union, so NgpPublicUser keeps the __typename and one nullable slot for each
 * fragment: a found user, a not-found error or a lookup error. A found user has an optional public
 * identity with an optional handle, and both error kinds carry the user id and an optional
 * localized message.
 */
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
 * userIds and each id in it must be non-null, matching the [ID!]! type declared for the variable.
 */
data class logPriorityEvent(
  val userIds: List<String>,
) : Query<logPriorityEvent.NetworkError> {
  companion object {}

  override fun id(): String = "7a9e16a28764fe0e86b4dd3bdb6dfc112ff0a8e464a7044dad655e330baa9514"

  override fun name(): String = "NgpPublicUsers"

  override fun document(): String = "query NgpPublicUsers(\$userIds: [ID!]!) { ngpPublicUsers(userIds: \$userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }"

  fun rootField(): RootField = RootField.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.PublicUsersQuery.selections()).b()

  override fun adapter(): Adapter<NetworkError> = Adapters.d(isDisabled.PublicUsersAdapter, false, 1, null)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = `Logger$State`.AuthFailureError(writer, customScalarAdapters, this)

  /**
   * publicUsers is nullable, so callers must check it before reading the entries.
   */
  data class NetworkError(
    val publicUsers: List<NgpPublicUser>?,
  ) : Operation.a_2 {
    fun NetworkError() = publicUsers
  }

  data class NgpPublicUser(
    val typename: String,
    val identity: OnNGPPublicUser?,
    val request: OnNGPPublicUserNotFoundError?,
    val userError: OnNGPPublicUserLookupError?,
  ) {
    fun AuthFailureError() = typename
    fun NetworkError() = identity
    fun ParseError() = request
    fun NoConnectionError() = userError
  }

  data class OnNGPPublicUser(
    val id: String,
    val publicIdentity: PublicIdentity?,
  ) {
    fun NetworkError() = id
    fun JSONException() = publicIdentity
  }

  /**
   * fullHandle holds a Handle object, and that object's own fullHandle is the string selected as
   * handle.fullHandle in the document.
   */
  data class PublicIdentity(
    val typename: String,
    val fullHandle: Handle?,
  ) {
    fun AuthFailureError() = fullHandle
  }

  data class Handle(
    val fullHandle: String?,
  ) {
    fun NoConnectionError() = fullHandle
  }

  data class OnNGPPublicUserNotFoundError(
    val typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription?,
  ) {
    fun ParseError() = userId
  }

  data class LocalizedDescription(
    val value: String?,
  )

  data class OnNGPPublicUserLookupError(
    val typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription1?,
  ) {
    fun JSONException() = userId
  }

  /**
   * Has the same shape as LocalizedDescription but is kept as its own type for the lookup-error
   * fragment.
   */
  data class LocalizedDescription1(
    val value: String?,
  )
}
