/*
 * Defines the variable-free Achievements GraphQL query and its result types. The query reports its
 * name, a fixed id string and its text, and hands parsing to an adapter object from the b package.
 * ParseError holds the returned list of achievements, and each NoConnectionError pairs a
 * __typename with the achievement fragment. Both result classes compare and hash by value over all
 * their fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents

import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

class AuthFailureError() : m0_2<AuthFailureError.ParseError> {
  override fun name(): String = "Achievements"

  override fun id(): String = "8c880fa75cec51eed63fdebcb5529a7951ba3f68006bd4618ad5314c955d17f5"

  /**
   * The fragments the query spreads must be defined in the same text, because GraphQL rejects a
   * document that uses an undefined fragment.
   */
  override fun document(): String =
      "query Achievements { ngpAchievements { __typename ...achievement } } " +
      " fragment achievementDefinition on NGPAchievement_Definition { title lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt } " +
      " fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } } " +
      " fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition } status { __typename ...achievementStatus } }"

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
  }

  override fun adapter(): a_2<ParseError> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.NetworkError.ParseError)

  /**
   * Describes the result as a field named data, whose selections come from the c package's
   * JSONException selections.
   */
  fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.JSONException.JSONException())
      .b()

  class ParseError (
      val ngpAchievements: List<NoConnectionError>
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ParseError) {
        return false
      }
      val e = other
      if (ngpAchievements != e.ngpAchievements) {
        return false
      }
      return true
    }

    // Uses only ngpAchievements, matching equals, so equal results share a hash.
    override fun hashCode(): Int = ngpAchievements.hashCode()

    override fun toString(): String = "Data(ngpAchievements=$ngpAchievements)"

    fun ParseError() = ngpAchievements
  }

  class NoConnectionError (
      val __typename: String,
      val achievement: com.netflix.nfgsdk.internal.graphql.data.fragment.NoConnectionError
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NoConnectionError) {
        return false
      }
      val e = other
      if (__typename != e.__typename) {
        return false
      }
      if (achievement != e.achievement) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Combines the two field hashes with the multiplier 31, over the same fields that equals
      // checks.
      result = 31 * result + achievement.hashCode()
      return result
    }

    override fun toString(): String = "NgpAchievement(__typename=$__typename, achievement=$achievement)"

    /**
     * These accessors return the same values as the properties.
     */
    fun NoConnectionError() = __typename
    fun AuthFailureError() = achievement
  }

  companion object
}
