/*
 * Gives suspend access to a Room database of cloud save slots, with each public method opening the
 * shared database and forwarding to the object returned by its ParseError(). The database is
 * opened lazily on the IO dispatcher under a mutex and cached for later calls. Before the first
 * open, a missing stored key causes the old database file to be deleted so a fresh one is built.
 * The builder passes through the key provider before it is built. Two methods read slots only to
 * hand them to the optional callback or to the log.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ParseError(private val context: Context, private val callback: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError?) {
    private val databaseName = "cloud_save_db"
    private val encryptionKeyName = "cloud_save_encryption_key"
    /**
     * Serializes the key check, the delete and the build, so concurrent callers cannot build two
     * databases or delete the file while another caller opens it.
     */
    private val mutex = Mutex(false)

    /**
     * Stays null until a build succeeds and is never cleared, so the key check and delete only
     * happen before the first successful open.
     */
    private var cachedDatabase: CloudSaveDatabase? = null

    private val keyProvider = com.netflix.nfgsdk.internal.c.c.NetworkError(context, encryptionKeyName)

    private suspend fun getDatabase(): CloudSaveDatabase = withContext(Dispatchers.IO) {
        // Unlocking in finally releases the mutex even when the build throws; the cache then stays
        // null and the next call retries, key check included.
        mutex.lock()
        try {
            // Without a stored key the existing database can't be opened, so it is dropped.
            if (cachedDatabase == null && !keyProvider.JSONException()) {
                Log.NoConnectionError("nf_cloudsave_db", "Database key not found. Clear CloudSave database.")
                context.deleteDatabase(databaseName)
            }

            cachedDatabase ?: buildDatabase(context).also { cachedDatabase = it }
        } finally {
            mutex.unlock()
        }
    }

    private fun buildDatabase(context: Context): CloudSaveDatabase {
        val builder = Room.databaseBuilder(context, CloudSaveDatabase::class.java, databaseName)
        return keyProvider.ParseError(builder).build()
    }

    suspend fun AuthFailureError(source: String) = getDatabase().ParseError().ParseError(source)

    suspend fun JSONException(slotId: String, requestId: String, remoteTimestamp: Int) = getDatabase().ParseError().ParseError(slotId, requestId, remoteTimestamp)

    /**
     * Drops rows whose state equals the REMOTE ordinal and returns each remaining slot id once,
     * even if several rows share it.
     */
    suspend fun NetworkError(source: String) = getDatabase().ParseError().JSONException(source).filter { it.NetworkError() != NetworkError.REMOTE.ordinal }.map { it.AuthFailureError() }.distinct()

    suspend fun NoConnectionError(source: String, limit: Int) = getDatabase().ParseError().AuthFailureError(source, limit)

    suspend fun ParseError(slotId: String, requestId: String, remoteTimestamp: Int) = getDatabase().ParseError().AuthFailureError(slotId, requestId, remoteTimestamp)

    suspend fun NetworkError(slotId: String, reference: String, source: String) = getDatabase().ParseError().NoConnectionError(slotId, reference, source)

    suspend fun NetworkError(slotId: String, slotType: String, state: Int) {
        getDatabase().ParseError().NoConnectionError(slotId, slotType, state)
    }

    suspend fun ParseError(slotId: String, slotType: String, updatedAt: String) {
        getDatabase().ParseError().AuthFailureError(slotId, slotType, updatedAt)
    }

    suspend fun JSONException(slot: Slot) {
        getDatabase().ParseError().JSONException(slot)
    }

    suspend fun AuthFailureError(reference: String, slotType: String, source: Int) {
        getDatabase().ParseError().NetworkError(reference, slotType, source)
    }

    suspend fun AuthFailureError(slot: Slot) {
        getDatabase().ParseError().JSONException(slot)
    }

    suspend fun ParseError(timestamp: String, requestId: String) {
        getDatabase().ParseError().NoConnectionError(timestamp, requestId)
    }

    suspend fun ParseError(source: String?) {
        // A null source reads every slot; the query still runs when the callback is null.
        val slots = if (source != null) getDatabase().ParseError().JSONException(source) else getDatabase().ParseError().NetworkError()
        callback?.summarizeCloudSaveDb(slots)
    }

    suspend fun NoConnectionError(source: String) {
        val slots = getDatabase().ParseError().JSONException(source)
        slots.forEach { slot ->
            val content = slot.JSONException()?.substring(0, minOf(slot.JSONException()!!.length, 10)) ?: ""
            // Keeps the text after the last slash, so "a/b/c" gives "c", and a value with no slash
            // is kept whole.
            val name = slot.ParseError()?.substringAfterLast("/")
            val remoteTimestamp = slot.remoteTimestamp
            Log.JSONException(
                "nf_cloudsave_db",
                "slotId:${slot.AuthFailureError()}, state:${NetworkError.NoConnectionError(slot.NetworkError())}, requestId:${slot.valueOf()} content:$content(${slot.JSONException()?.length}), snapshotId:$name, remoteTimestamp: $remoteTimestamp",
            )
        }
    }
}
