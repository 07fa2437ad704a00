/*
 * Models the GraphQL mutation that unlocks achievements in a batch. The instance holds a list of
 * input entries sent as $input, serializeVariables writes it through error.toJson, and adapter()
 * supplies the parser that yields Data. Data holds one NoConnectionError entry per item of the
 * ngpAchievement_unlock result list. Each entry carries __typename plus three nullable branches,
 * one per inline fragment: UnlockSuccess, UnknownAchievementError and ArchivedAchievementError.
 * Every class compares and hashes by all of its properties, and list properties compare element by
 * element in order.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.`Platform$PlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.d.flushPriorityEvent
import x0.a_2
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * input maps to $input of type [NGPAchievement_UnlockInput!]!, so neither the list nor its
 * elements are nullable. An empty list is still a value and hashes to 1, the hash of any empty
 * List.
 */
class dumpSession(
    val input: List<flushPriorityEvent>
) : e0_2<dumpSession.Data> {
    /**
     * Has the same shape as UnknownAchievementError but is a separate class. An archived error
     * never equals an unknown error, even with identical achievementName and message, because
     * equals checks the exact type with is.
     */
    class ArchivedAchievementError(
        val achievementName: String,
        val message: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArchivedAchievementError) return false
            if (achievementName != other.achievementName) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
        }
    }

    /**
     * ngpAchievement_unlock is non-null, so a Data always has a list, possibly empty;
     * AuthFailureError returns it unchanged.
     */
    class Data(
        val ngpAchievement_unlock: List<NoConnectionError>
    ) : i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpAchievement_unlock != other.ngpAchievement_unlock) return false
            return true
        }

        override fun hashCode(): Int {
            return ngpAchievement_unlock.hashCode()
        }

        override fun toString(): String {
            return "Data(ngpAchievement_unlock=$ngpAchievement_unlock)"
        }

        fun AuthFailureError() = ngpAchievement_unlock
    }

    /**
     * __typename names the concrete type the server sent, and the three nullable fields correspond
     * to the three inline fragments in document(). A caller tells outcomes apart by which field is
     * non-null. The accessors cover __typename, the success branch and the unknown-achievement
     * branch; the archived branch is read through its property.
     */
    class NoConnectionError(
        val __typename: String,
        val onNGPAchievement_UnlockSuccess: UnlockSuccess?,
        val onNGPAchievement_UnknownAchievementError: UnknownAchievementError?,
        val onNGPAchievement_ArchivedAchievementError: ArchivedAchievementError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoConnectionError) return false
            if (__typename != other.__typename) return false
            if (onNGPAchievement_UnlockSuccess != other.onNGPAchievement_UnlockSuccess) return false
            if (onNGPAchievement_UnknownAchievementError != other.onNGPAchievement_UnknownAchievementError) return false
            if (onNGPAchievement_ArchivedAchievementError != other.onNGPAchievement_ArchivedAchievementError) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPAchievement_UnlockSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPAchievement_UnknownAchievementError?.hashCode() ?: 0)
            result = 31 * result + (onNGPAchievement_ArchivedAchievementError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpAchievement_unlock(__typename=$__typename, onNGPAchievement_UnlockSuccess=$onNGPAchievement_UnlockSuccess, onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, onNGPAchievement_ArchivedAchievementError=$onNGPAchievement_ArchivedAchievementError)"
        }

        fun NetworkError() = __typename
        fun ParseError() = onNGPAchievement_UnlockSuccess
        fun AuthFailureError() = onNGPAchievement_UnknownAchievementError
    }

    /**
     * achievementName is always present while message may be null, matching this fragment's
     * selection. ParseError and NoConnectionError return them unchanged.
     */
    class UnknownAchievementError(
        val achievementName: String,
        val message: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnknownAchievementError) return false
            if (achievementName != other.achievementName) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
        }

        fun ParseError() = achievementName
        fun NoConnectionError() = message
    }

    /**
     * unlockedAt is typed Any, so its part in equality and hashing comes from whatever object the
     * parser supplies for it. idempotentKey takes part in equals and hashCode like the other
     * fields.
     */
    class UnlockSuccess(
        val achievementName: String,
        val idempotentKey: String,
        val unlockedAt: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnlockSuccess) return false
            if (achievementName != other.achievementName) return false
            if (idempotentKey != other.idempotentKey) return false
            if (unlockedAt != other.unlockedAt) return false
            return true
        }

        /**
         * The hash is (31 * achievementName.hashCode() + idempotentKey.hashCode()) * 31 +
         * unlockedAt.hashCode(), wrapping on Int overflow. Two successes for the same achievement
         * usually hash differently when their keys differ.
         */
        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + idempotentKey.hashCode()
            result = 31 * result + unlockedAt.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_UnlockSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, unlockedAt=$unlockedAt)"
        }

        fun ParseError() = achievementName
        fun NoConnectionError() = unlockedAt
    }

    override fun id(): String = OPERATION_ID

    /**
     * Both error fragments select achievementName and message, which is why the two error classes
     * share that shape. Any field added here needs a matching property in the class for that
     * fragment.
     */
    override fun document(): String = "mutation unlockAchievements(\$input: [NGPAchievement_UnlockInput!]!) { ngpAchievement_unlock(input: \$input) { __typename ... on NGPAchievement_UnlockSuccess { achievementName idempotentKey unlockedAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_ArchivedAchievementError { achievementName message } } }"

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates writing the input list to error.toJson, with this instance and the given custom
     * scalar adapters.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2)
        = error.toJson(writer, customScalarAdapters, this)

    /**
     * Returns the parser for Data obtained via
     * `Platform$PlatformImpl`.ParseError.NoConnectionError.d().
     */
    override fun adapter(): a_2<dumpSession.Data> = `Platform$PlatformImpl`.ParseError.NoConnectionError.d()

    /**
     * Uses the same "data" name and first argument as dumpExlusiveSessions.rootField; only the
     * value given to c(), here c.dumpSession.NetworkError(), differs.
     */
    fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError()
    ).c(
        com.netflix.nfgsdk.internal.graphql.data.c.dumpSession.NetworkError()
    ).b()

    /**
     * Equality depends only on input, compared as a List, so the same entries in a different order
     * give an unequal operation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is dumpSession) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UnlockAchievementsMutation(input=$input)"
    }

    /**
     * OPERATION_NAME matches unlockAchievements in document(), and OPERATION_ID is the fixed value
     * id() returns for every instance.
     */
    companion object {
        const val OPERATION_NAME: String = "unlockAchievements"

        const val OPERATION_ID: String =
            "b72eed96272a5aa4da6ef9fc1085e1321ce1b2380646731a6a2154d4902cd01f"
    }
}
