/*
 * Describes a GraphQL query that fetches the player-centred entries of the previous occurrence of
 * a named leaderboard, with the entry count capped by maxEntries. The query object supplies its
 * text, operation name and a fixed id string. It hands variable writing to init.AuthFailureError
 * and result reading to an adapter built by b_2.d. The parsed result is a chain of nested classes,
 * one per selection level of the document: JSONException, then ParseError, then AuthFailureError,
 * then NetworkError. Each class compares and hashes all its constructor fields, so two queries
 * built with the same arguments are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.init
import com.netflix.nfgsdk.internal.graphql.data.b.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.c.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.send
import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * leaderboardName and maxEntries fill the $leaderboardName and $maxEntries variables of
 * document(). Both are non-null Kotlin types, matching the ID! and Int! declarations in the query
 * text.
 */
class sendPriority(
	val leaderboardName: String,
	val maxEntries: Int
) : m0_2<sendPriority.JSONException> {
	override fun adapter(): a_2<JSONException> = b_2.d(removeExclusiveContext.NetworkError.NoConnectionError)

	/**
	 * The query body spreads only leaderboardEntries, which pulls in pageInfo and
	 * leaderboardEntry, and leaderboardEntry pulls in publicUser. Dropping any appended fragment
	 * leaves a spread with no definition.
	 */
	override fun document(): String =
		"query LeaderboardPlayerCenteredEntriesPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: ${'$'}maxEntries) { __typename ...leaderboardEntries } } } } " +
				" fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor } " +
				" fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } } " +
				" fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } } " +
				" fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

	override fun name(): String = "LeaderboardPlayerCenteredEntriesPrevOccurrence"

	override fun id(): String =
		"bb7d0504251af9f8e2f196e86e6bb117d27e3fa3e3ee6fde9b0a284983fa4a0a"

	/**
	 * Writing of leaderboardName and maxEntries is delegated to init.AuthFailureError, which
	 * receives this query instance itself.
	 */
	override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
		init.AuthFailureError(writer, customScalarAdapters, this)
	}

	/**
	 * Builds an l_2 named "data" from getNumberOfEvents.NetworkError.AuthFailureError(), attaches
	 * VolleyError.ParseError() through c, and finishes it with b.
	 */
	fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
		.c(VolleyError.ParseError()).b()

	override fun toString(): String =
		"LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

	/**
	 * Comparing javaClass rather than using an is check means an instance of a subclass never
	 * equals a plain sendPriority.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as sendPriority

		if (leaderboardName != other.leaderboardName) return false
		if (maxEntries != other.maxEntries) return false

		return true
	}

	/**
	 * Example: leaderboardName "a" (hash 97) and maxEntries 5 give 31 * 97 + 5 = 3012.
	 */
	override fun hashCode(): Int {
		var result = leaderboardName.hashCode()
		result = 31 * result + maxEntries.hashCode()
		return result
	}

	companion object

	/**
	 * Top-level result data. Its single field is nullable, and hashCode relies on Kotlin's
	 * Any?.hashCode, which yields 0 for null.
	 */
	class JSONException(
		val ngpLeaderboard_previousOccurrence: ParseError?
	) : i0_2.a_2 {
		override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as JSONException

			if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false

			return true
		}

		override fun hashCode(): Int = ngpLeaderboard_previousOccurrence.hashCode()

		fun NoConnectionError() = ngpLeaderboard_previousOccurrence
	}

	/**
	 * __typename names the concrete type returned for ngpLeaderboard_previousOccurrence.
	 * onNGPLeaderboard carries the fields of the inline fragment on NGPLeaderboard.
	 */
	class ParseError(
		val __typename: String,
		val onNGPLeaderboard: AuthFailureError?
	) {
		override fun toString(): String = "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as ParseError

			if (__typename != other.__typename) return false
			if (onNGPLeaderboard != other.onNGPLeaderboard) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			// A null onNGPLeaderboard contributes 0, so only __typename decides the hash in that
			// case.
			result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
			return result
		}

		fun JSONException() = __typename
		fun AuthFailureError() = onNGPLeaderboard
	}

	/**
	 * Holds the name and playerCentricEntries selected inside the NGPLeaderboard fragment.
	 * playerCentricEntries is nullable.
	 */
	class AuthFailureError(
		val name: String,
		val playerCentricEntries: NetworkError?
	) {
		override fun toString(): String = "OnNGPLeaderboard(name=$name, playerCentricEntries=$playerCentricEntries)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as AuthFailureError

			if (name != other.name) return false
			if (playerCentricEntries != other.playerCentricEntries) return false

			return true
		}

		override fun hashCode(): Int {
			var result = name.hashCode()
			result = 31 * result + (playerCentricEntries?.hashCode() ?: 0)
			return result
		}

		fun ParseError() = name
		fun JSONException() = playerCentricEntries
	}

	/**
	 * Holds __typename plus the leaderboardEntries fragment data, typed as the fragment class
	 * send.
	 */
	class NetworkError(
		val __typename: String,
		val leaderboardEntries: send?
	) {
		override fun toString(): String =
			"PlayerCentricEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as NetworkError

			if (__typename != other.__typename) return false
			if (leaderboardEntries != other.leaderboardEntries) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (leaderboardEntries?.hashCode() ?: 0)
			return result
		}

		/**
		 * These accessors return the constructor fields in declaration order, like the matching
		 * accessors on the sibling classes.
		 */
		fun ParseError() = __typename
		fun AuthFailureError() = leaderboardEntries
	}
}
