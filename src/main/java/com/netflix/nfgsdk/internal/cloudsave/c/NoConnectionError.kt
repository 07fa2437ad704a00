package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.NetworkError
import com.netflix.nfgsdk.internal.cloudsave.d.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.d.`Request$ResourceLocationType` as ResourceLocationType
import com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.LOCAL
import com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE
import com.netflix.nfgsdk.internal.cloudsave.db.ParseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Internal logic for fetching the list of all available cloudsave slot ids.
 *
 * Reads the slot ids from the local DB in the local-only case; otherwise queries the remote service
 * and merges local and remote entries together.
 *
 * @param callerGuid ensures no conflicts with a possible profile switch
 * @param userAgent used for checking profile switches
 * @param netflixSdk provides the game app context
 * @param databaseManager reference local DB entries
 * @param cloudSaveCl logging
 */
internal class NoConnectionError(
    private val callerGuid: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.Request,
    private val databaseManager: ParseError,
    private val cloudSaveCl: NetworkError,
) {

    /**
     * Deletes remote entries in the local DB which weren't included in the list of ids returned by the remote service.
     */
    private suspend fun pruneStaleRemoteEntries(type: ResourceLocationType) {
        // Leaves the local DB untouched when this check passes on the type's status, so no entries
        // are pruned.
        if (`Request$ResourceLocationType`.NoConnectionError(type.NoConnectionError())) {
            return
        }
        // The DB list is copied so it can be trimmed in memory. remove() drops only the first
        // match, so an id listed twice in the DB keeps one copy and gets pruned.
        val dbSlots = databaseManager.NoConnectionError(callerGuid, REMOTE.ordinal).toMutableList()
        type.ParseError().forEach {
            dbSlots.remove(it)
        }
        Log.JSONException(TAG, "pruneStaleRemoteEntries pruned remote dbSlots: $dbSlots")
        dbSlots.forEach {
            databaseManager.AuthFailureError(callerGuid, it, REMOTE.ordinal)
        }
    }

    private suspend fun logAndReset() {
        Log.JSONException(TAG, callerGuid)
        `Request$ResourceLocationType`.NetworkError(callerGuid, databaseManager)
    }

    private suspend fun distinctIds(): List<String> =
        databaseManager.AuthFailureError(callerGuid).distinct()

    /**
     * Takes the caller's distinct slot ids and drops those whose local DB slot is flagged by `Request()`.
     *
     * Used for calls where a remote request is not attempted.
     */
    private suspend fun collectLocalIds(): List<String> {
        val ids = distinctIds()
        // An empty list returns at once, with no per-slot DB reads.
        if (ids.isEmpty()) {
            return ids
        }
        val deletes = mutableListOf<String>()
        ids.forEach { id ->
            val databaseSlot = databaseManager.ParseError(callerGuid, id, LOCAL.ordinal)
            if (databaseSlot?.Request() == true) {
                deletes.add(id)
            }
        }
        return ids - deletes.toSet()
    }

    private fun buildResponse(status: CloudSaveStatus, list: List<String>): CloudSave.GetSlotIdsResult {
        // If the active profile changed after the call started, the data is dropped and the status
        // reports the profile switch.
        var (newStatus, results) =
            if (callerGuid != userAgent.currentProfileGuid)
                Pair(CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH, emptyList())
            else
                Pair(status, list)
        if (`Request$ResourceLocationType`.NoConnectionError(newStatus) && results.isNotEmpty()) {
            newStatus = CloudSaveStatus.OK
        }
        run {
            cloudSaveCl.logClReadResponse(
                CloudSaveReadType.getIds,
                resourceId = null,
                data = null,
                respCodeName = newStatus.name,
            )
        }
        Log.JSONException(TAG, "sendResponse: status: ${newStatus.name}, data: $results")
        return CloudSave.GetSlotIdsResult(results, newStatus)
    }

    private fun errorResponse(e: Exception): CloudSave.GetSlotIdsResult {
        // Every failure is answered with an empty list, logged with the mapped status.
        val status = `Request$ResourceLocationType`.ParseError(e)
        `Request$ResourceLocationType`.ParseError(e.message, status, cloudSaveCl.requestId(), e)
        return buildResponse(status, emptyList())
    }

    suspend fun JSONException(): CloudSave.GetSlotIdsResult =
        withContext(Dispatchers.IO) {
            // This runs outside the try, so an exception here does not reach errorResponse.
            logAndReset()
            try {
                return@withContext if (`Request$ResourceLocationType`.JSONException(netflixSdk.ParseError().NoConnectionError())) {
                    val results = collectLocalIds()
                    val output = buildResponse(CloudSaveStatus.OK, results)
                    // The same reset runs after the response is built, on both paths.
                    `Request$ResourceLocationType`.NetworkError(callerGuid, databaseManager)
                    output
                } else {
                    values(callerGuid, userAgent, netflixSdk, databaseManager, cloudSaveCl).JSONException()
                    val type = AuthFailureError(userAgent, cloudSaveCl).AuthFailureError()
                    // Pruning must follow the remote fetch, since it compares against the ids in
                    // `type`.
                    pruneStaleRemoteEntries(type)
                    val dbIds = databaseManager.NetworkError(callerGuid)
                    // Remote ids come first and distinct() keeps the first copy. For example,
                    // remote [a, b] plus DB [b, c] gives [a, b, c].
                    val results = type.ParseError() + dbIds
                    val output = buildResponse(type.NoConnectionError(), results.distinct())
                    `Request$ResourceLocationType`.NetworkError(callerGuid, databaseManager)
                    output
                }
            } catch (e: Exception) {
                return@withContext errorResponse(e)
            }
        }

    companion object {
        private const val TAG = "nf_cloudsave_OperationGetIds"
    }
}
