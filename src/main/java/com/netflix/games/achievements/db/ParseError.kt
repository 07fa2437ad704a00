/*
 * Wraps a Room achievement database behind suspend queries, writes and deletes, plus Flow
 * observers, nearly all keyed by a profile id. Every call goes through openDatabase, which opens
 * the database once on the IO dispatcher under a mutex and caches it, first deleting the stored
 * file when the key check on encryptionKey fails. Suspend members run their DAO call through
 * withDatabase. Flow members emit the DAO once and switch to its observing Flow with
 * flatMapLatest.
 */
package com.netflix.games.achievements.db

import android.content.Context

import androidx.room.Room

import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.mediaclient.Log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParseError(private val context: Context) {
    private val databaseName = "achievements_db"
    /**
     * Cached handle, null until the first openDatabase call; read and set only while mutex is
     * held.
     */
    private var database: AchievementDatabase? = null

    private val keyName = "achievement_encryption_key"

    /**
     * Built at construction from context and keyName; openDatabase checks it before the first
     * open, and buildDatabase passes the Room builder through it.
     */
    private val encryptionKey =
        com.netflix.nfgsdk.internal.c.c.NetworkError(
            context,
            keyName,
        )

    /**
     * Guards the check-and-build in openDatabase so concurrent first callers end up sharing one
     * built database.
     */
    private val mutex = Mutex()

    suspend fun AuthFailureError(): Boolean = withDatabase {
        achievementDao().hasEntries()
    }

    suspend fun ParseError(profileId: String, name: String): Int = withDatabase {
        achievementDao().deleteEntry(profileId, name)
    }

    suspend fun JSONException(profileId: String): List<AchievementEntry> {
        return withDatabase {
            achievementDao().getEntriesByStateOrderedByUnlock(profileId)
        }
    }

    suspend fun NetworkError(profileId: String): List<AchievementEntry> {
        return withDatabase {
            achievementDao().getEntriesByStateOrderedByNotification(profileId)
        }
    }

    suspend fun ParseError(profileId: String): List<AchievementEntry> {
        return withDatabase {
            achievementDao().getEntriesByProfileOrderedByRemoteCreate(profileId)
        }
    }

    /**
     * Treats entries as the complete list for one profile, taking the profile id from the first
     * entry; an empty list returns at once, so it never wipes stored rows.
     */
    suspend fun AuthFailureError(entries: List<AchievementEntry>) {
        if (entries.isEmpty()) return
        val profileId = entries.first().AuthFailureError()
        // Read before the upsert, because afterwards the stored rows would already include the new
        // entries and no removals could be found.
        val existingEntries = ParseError(profileId)

        // Merged, so a state the server does not know yet (a pending unlock or read) is kept.
        withDatabase {
            achievementDao().upsertEntries(entries.toTypedArray())
        }

        // Entries missing from the new list are removed; nothing is removed when none were stored.
        if (existingEntries.isEmpty()) return

        // Entries are matched by ParseError(). Example: 5 stored and 3 received with new keys
        // means 2 are removed. 3 stored and 3 received with 1 new key means 1 is removed.
        val existingMap = existingEntries.associateBy { it.ParseError() }
        val updatedMap = entries.associateBy { it.ParseError() }
        val removedEntries = (existingMap.keys - updatedMap.keys).mapNotNull { existingMap[it] }
        NoConnectionError(removedEntries)
    }

    /**
     * Plain upsert, without the removal step that AuthFailureError(entries) adds.
     */
    suspend fun JSONException(entries: List<AchievementEntry>): Unit = withDatabase {
        achievementDao().upsertEntries(entries.toTypedArray())
    }

    /**
     * Deletes one row per entry by its AuthFailureError() and ParseError() values, each in its own
     * withDatabase call rather than one batch.
     */
    suspend fun NoConnectionError(entries: List<AchievementEntry>) {
        entries.forEach { entry ->
            withDatabase {
                achievementDao().deleteEntry(entry.AuthFailureError(), entry.ParseError())
            }
        }
    }

    suspend fun NoConnectionError(profileGuid: String): List<AchievementEntry> = withDatabase {
        achievementDao().getEntriesByStateOrderedByUnlockAsc(profileGuid)
    }

    suspend fun ParseError(profileId: String, profileGuid: List<String>): List<AchievementEntry> = withDatabase {
        achievementDao().getEntriesByNames(profileId, profileGuid)
    }

    suspend fun ParseError(): List<String> = withDatabase {
        achievementDao().getProfileGuids()
    }

    suspend fun ParseError(entry: AchievementEntry): Unit = withDatabase {
        achievementDao().insertAll(entry)
    }

    suspend fun NetworkError(entries: List<AchievementEntry>): Unit = withDatabase {
        achievementDao().insertAll(*entries.toTypedArray())
    }

    suspend fun AuthFailureError(profileId: String, entries: List<AchievementEntry>): Unit = withDatabase {
        achievementDao().updateStates(profileId, entries)
    }

    suspend fun NetworkError(profileId: String, entries: List<AchievementEntry>): Unit = withDatabase {
        achievementDao().mergeEntries(profileId, entries)
    }

    /**
     * Cold flow: the database is opened only when collected, and then counts stream from the DAO;
     * since one DAO is emitted, flatMapLatest switches only once.
     */
    fun AuthFailureError(profileGuid: String): Flow<Int> {
        return flow {
            emit(openDatabase().achievementDao())
        }.flatMapLatest { dao ->
            dao.observeCountByProfile(profileGuid)
        }
    }

    fun entriesFlow(profileGuid: String): Flow<List<AchievementEntry>> {
        return flow {
            emit(openDatabase().achievementDao())
        }.flatMapLatest { dao ->
            dao.observeEntriesByStateOrderedByUnlock(profileGuid)
        }
    }

    fun JSONException(
        profileGuid: String,
        filter: com.netflix.games.achievements.uiInfra.api.NetworkError,
    ): Flow<List<AchievementEntry>> {
        // Builds the state list from the filter: JSONException adds the unlocked states,
        // NetworkError adds the locked states, both add both, and neither leaves types empty,
        // which is still passed to the DAO.
        val types = buildList {
            if (filter.NetworkError().contains(
                    com.netflix.games.achievements.uiInfra.api.models.ParseError.NetworkError.JSONException
                )
            ) {
                addAll(NoConnectionError.NetworkError.unlockedStates())
            }
            if (filter.NetworkError().contains(
                    com.netflix.games.achievements.uiInfra.api.models.ParseError.AuthFailureError.NetworkError
                )
            ) {
                addAll(NoConnectionError.NetworkError.lockedStates())
            }
        }

        return flow {
            emit(openDatabase().achievementDao())
        }.flatMapLatest { dao ->
            dao.observeEntriesByStates(profileGuid, types)
        }
    }

    fun reinitFlow(profileGuid: String): Flow<Int> {
        return flow {
            emit(openDatabase().achievementDao())
        }.flatMapLatest { dao ->
            dao.observeCountByStates(profileGuid)
        }
    }

    /**
     * Logging only; a null profile id returns without opening the database.
     */
    suspend fun logEntries(profileId: String?) {
        if (profileId == null) return
        withDatabase {
            achievementDao().getEntriesByProfileOrderedByRemoteCreate(profileId).also { entries ->
                Log.JSONException("nf_achievement_db", "profileGuid: $profileId")
                entries.forEach { entry ->
                    Log.JSONException(
                        "nf_achievement_db",
                        " ${entry.ParseError()}, (unlockTry:${entry.EventSender()}, notifyTry:${entry.reinitForVppa()}), ${entry.sendPriority().name}, ",
                    )
                }
            }
        }
    }

    /**
     * Returns null for a null profile or a null or empty id list, without querying. Otherwise it
     * builds metadata from three values of each matched entry, dropping nulls separately in each,
     * so the arrays can differ in length; e.g. 3 entries with one null NoConnectionError() give
     * arrays of 3, 2 and 3.
     */
    suspend fun JSONException(profileId: String?, achId: List<String>?): AchievementMetadata? {
        if (profileId == null) return null
        if (achId.isNullOrEmpty()) return null
        return ParseError(profileId, achId).let { achs ->
            AchievementMetadata(
                achs.mapNotNull { it.NetworkError() }.toTypedArray(),
                achs.mapNotNull { it.NoConnectionError() }.toTypedArray(),
                achs.mapNotNull { it.JSONException() }.toTypedArray(),
            )
        }
    }

    private suspend fun openDatabase(): AchievementDatabase {
        return withContext(Dispatchers.IO) {
            // Taken inside withContext, so the check and any build run on the IO dispatcher.
            mutex.lock(null)
            try {
                if (database == null) {
                    // Checked only when nothing is cached; on a failed key check the old file is
                    // deleted, so buildDatabase starts from a new file.
                    if (!encryptionKey.JSONException()) {
                        Log.NoConnectionError("nf_achievementDbManager", "Database key not found. Clear Achievements database.")
                        context.deleteDatabase(databaseName)
                    }
                }
                // Reuses the cached instance, or builds one and stores it before the lock is
                // released.
                database ?: buildDatabase().also { database = it }
            } finally {
                // In finally, so a failing build still releases the mutex and later calls are not
                // blocked.
                mutex.unlock(null)
            }
        }
    }

    private fun buildDatabase(): AchievementDatabase {
        val builder = Room.databaseBuilder(context, AchievementDatabase::class.java, databaseName)
        // The builder is passed through encryptionKey before build, and the result is cast to
        // AchievementDatabase.
        return encryptionKey.ParseError(builder).build() as AchievementDatabase
    }

    /**
     * Opens or reuses the database and runs block with it as receiver; the mutex is not held while
     * block runs, so DAO calls from different callers can overlap.
     */
    private suspend fun <T> withDatabase(block: suspend AchievementDatabase.() -> T): T {
        val database = openDatabase()
        return database.block()
    }

}
