/*
 * Converts the unlockAchievements response between JSON and model objects. ParseError reads the
 * ngpAchievement_unlock list and hands each element to Unlock. Unlock reads __typename first, then
 * passes the same reader to each of UnlockSuccess, UnknownAchievementError and
 * ArchivedAchievementError whose type test passes. The adapters hold no state besides their fixed
 * name lists. Writing walks the same tree: each toJson emits a key with writer.I and then its
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.dumpSession
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the unlockAchievements mutation (dumpSession); each writes its fields in
 * the order it reads them.
 */
class `Platform$PlatformImpl` {
    /**
     * The root: the list ngpAchievement_unlock.
     */
    object ParseError : a_2<dumpSession.Data> {
        /**
         * Exposes the object itself as a plain field, so Java callers can reach this adapter as
         * ParseError.NoConnectionError.
         */
        @JvmField
        val NoConnectionError: ParseError = this

        private val RESPONSE_NAMES: List<String> = listOf("ngpAchievement_unlock")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): dumpSession.Data {
            var unlocks: List<dumpSession.NoConnectionError>? = null
            // The field is read only while the call returns 0; a repeated ngpAchievement_unlock
            // key overwrites the earlier list, so the last one wins.
            while (reader.C(RESPONSE_NAMES) == 0) {
                unlocks = b_2.a(b_2.c(Unlock, true)).fromJson(reader, customScalarAdapters)
            }
            // The list is required: a response without ngpAchievement_unlock leaves unlocks null,
            // and the !! throws NullPointerException.
            return dumpSession.Data(unlocks!!)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: dumpSession.Data) {
            writer.I("ngpAchievement_unlock")
            b_2.a(b_2.c(Unlock, true)).toJson(writer, customScalarAdapters, value.ngpAchievement_unlock)
        }
    }

    /**
     * __typename, then the fields of whichever result type the typename matches.
     */
    object Unlock : a_2<dumpSession.NoConnectionError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): dumpSession.NoConnectionError {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // __typename must be known before any result fields can be chosen; without it an
            // IllegalStateException with this message is thrown and nothing else is read.
            check(typename != null) { "__typename was not found" }
            reader.E()
            // Each of the three tests runs on its own, after its own reader.E() call. For a
            // typename that passes only the second test, onSuccess and onArchived stay null and
            // only UnknownAchievementError reads fields.
            val onSuccess = if (i_2.a(i_2.c("NGPAchievement_UnlockSuccess"), customScalarAdapters.f(), typename)) {
                UnlockSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onUnknown = if (i_2.a(i_2.c("NGPAchievement_UnknownAchievementError"), customScalarAdapters.f(), typename)) {
                UnknownAchievementError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onArchived = if (i_2.a(i_2.c("NGPAchievement_ArchivedAchievementError"), customScalarAdapters.f(), typename)) {
                ArchivedAchievementError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // The typename is kept next to the three results, so a typename that passes no test
            // still yields a value with all results null.
            return dumpSession.NoConnectionError(typename, onSuccess, onUnknown, onArchived)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: dumpSession.NoConnectionError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null results are written, each flat in the same object right after
            // __typename, so a value with all three null writes just __typename.
            value.onNGPAchievement_UnlockSuccess?.let { UnlockSuccess.toJson(writer, customScalarAdapters, it) }
            value.onNGPAchievement_UnknownAchievementError?.let { UnknownAchievementError.toJson(writer, customScalarAdapters, it) }
            value.onNGPAchievement_ArchivedAchievementError?.let { ArchivedAchievementError.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * achievementName, idempotentKey and unlockedAt of an unlocked achievement.
     */
    object UnlockSuccess : a_2<dumpSession.UnlockSuccess> {
        private val RESPONSE_NAMES: List<String> = listOf("achievementName", "idempotentKey", "unlockedAt")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): dumpSession.UnlockSuccess {
            var achievementName: String? = null
            var idempotentKey: String? = null
            var unlockedAt: Any? = null
            // Any result other than 0, 1 or 2 ends reading and builds the value; all three fields
            // are required, so a missing one throws NullPointerException from !!.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> achievementName = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> idempotentKey = b_2.a.fromJson(reader, customScalarAdapters)
                    // unlockedAt is read with b_2.g, not the b_2.a used for the two string fields,
                    // and is held as Any?.
                    2 -> unlockedAt = b_2.g.fromJson(reader, customScalarAdapters)
                    else -> return dumpSession.UnlockSuccess(achievementName!!, idempotentKey!!, unlockedAt!!)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: dumpSession.UnlockSuccess) {
            writer.I("achievementName")
            b_2.a.toJson(writer, customScalarAdapters, value.achievementName)
            writer.I("idempotentKey")
            b_2.a.toJson(writer, customScalarAdapters, value.idempotentKey)
            writer.I("unlockedAt")
            b_2.g.toJson(writer, customScalarAdapters, value.unlockedAt)
        }
    }

    /**
     * achievementName and the nullable message of an UnknownAchievementError.
     */
    object UnknownAchievementError : a_2<dumpSession.UnknownAchievementError> {
        private val RESPONSE_NAMES: List<String> = listOf("achievementName", "message")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): dumpSession.UnknownAchievementError {
            var achievementName: String? = null
            var message: String? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> achievementName = b_2.a.fromJson(reader, customScalarAdapters)
                    // message goes through b_2.i and is not forced with !!, so a missing or null
                    // message is returned as null, while a missing achievementName throws
                    // NullPointerException.
                    1 -> message = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> return dumpSession.UnknownAchievementError(achievementName!!, message)
                }
            }
        }

        /**
         * The message key is always written; a null value is passed to b_2.i as is.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: dumpSession.UnknownAchievementError) {
            writer.I("achievementName")
            b_2.a.toJson(writer, customScalarAdapters, value.achievementName)
            writer.I("message")
            b_2.i.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * achievementName and the nullable message of an ArchivedAchievementError.
     */
    object ArchivedAchievementError : a_2<dumpSession.ArchivedAchievementError> {
        private val RESPONSE_NAMES: List<String> = listOf("achievementName", "message")

        /**
         * Reads the same two fields as UnknownAchievementError; the two adapters differ only in
         * the model type they build.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): dumpSession.ArchivedAchievementError {
            var achievementName: String? = null
            var message: String? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> achievementName = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> message = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> return dumpSession.ArchivedAchievementError(achievementName!!, message)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: dumpSession.ArchivedAchievementError) {
            writer.I("achievementName")
            b_2.a.toJson(writer, customScalarAdapters, value.achievementName)
            writer.I("message")
            b_2.i.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
