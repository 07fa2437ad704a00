/*
 * Pushes locally pending cloud save slots to the server, either every pending key of the caller or
 * a single given key. Both public entry points first check connectivity using the context taken
 * from the Request object and return early when offline. They then read slots stored in the LOCAL
 * state from the database manager and pass each one to handleSlot. handleSlot sends a slot either
 * to a ParseError object's NetworkError call or to a JSONException task resolved with KEEP_LOCAL.
 * Every helper object receives the same caller guid, user agent, request, database manager and
 * a.NetworkError instance given to the constructor.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.db.NetworkError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * Syncs locally pending cloud save state with the server.
 */
class values(
    private val callerGuid: String,
    private val userAgent: UserAgent,
    private val netflixSdk: Request,
    private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.ParseError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError
) {

    /**
     * Handles a slot that was deleted locally and not yet synced.
     */
    private suspend fun handlePendingDelete(slot: Slot) {
        Log.JSONException(TAG, "handling pending delete case")
        // A new object is built for each slot from the slot's AuthFailureError() value and the
        // shared dependencies.
        val conflict = com.netflix.nfgsdk.internal.cloudsave.c.ParseError(
            callerGuid,
            slot.AuthFailureError(),
            this.userAgent,
            this.netflixSdk,
            this.databaseManager,
            this.cloudSaveCl
        )
        conflict.NetworkError(TAG, slot)
    }

    /**
     * Pushes a locally changed slot to the server, keeping the local copy.
     */
    private suspend fun handleDelete(slot: Slot) {
        // The resolution is fixed to KEEP_LOCAL, so this path always settles in favour of the
        // local copy.
        val task = com.netflix.nfgsdk.internal.cloudsave.c.JSONException(
            callerGuid,
            slot.AuthFailureError(),
            this.userAgent,
            this.netflixSdk,
            this.databaseManager,
            CloudSaveResolution.KEEP_LOCAL,
            this.cloudSaveCl
        )
        task.resolveConflict()
    }

    private suspend fun handleSlot(slot: Slot) {
        // A true Request() result takes the pending-delete path; every other slot is pushed with
        // KEEP_LOCAL.
        if (slot.Request()) {
            handlePendingDelete(slot)
        } else {
            handleDelete(slot)
        }
    }

    /**
     * Syncs with the server with any pending state. This includes local changes of any type.
     */
    suspend fun JSONException() {
        val context: Context = this.netflixSdk.ParseError().NoConnectionError()
        val isOffline = `Request$ResourceLocationType`.AuthFailureError.JSONException(context)

        if (isOffline) {
            Log.JSONException(TAG, "can't sync while offline, skipping")
            return
        }

        // The enum's ordinal is the stored state value used to filter rows, so reordering
        // NetworkError constants would change which rows match.
        val localState = NetworkError.LOCAL.ordinal
        val keys = this.databaseManager.NoConnectionError(callerGuid, localState)

        if (keys.isEmpty()) {
            // Nothing to do
            return
        }

        for (key in keys) {
            // Each key is read again with the same state filter, and a null result is skipped.
            // Slots are handled one after another, each suspending until it finishes.
            val slot = this.databaseManager.ParseError(callerGuid, key, localState)
            slot?.let { handleSlot(it) }
        }
    }

    /**
     * Syncs with the server for a *single* pending key.
     */
    suspend fun NoConnectionError(key: String) {
        val context: Context = this.netflixSdk.ParseError().NoConnectionError()
        val isOffline = `Request$ResourceLocationType`.AuthFailureError.JSONException(context)

        if (isOffline) {
            Log.JSONException(TAG, "can't sync while offline, skipping")
            return
        }

        val localState = NetworkError.LOCAL.ordinal
        // A null result from the lookup makes this call do nothing.
        val slot = this.databaseManager.ParseError(callerGuid, key, localState)

        slot?.let { handleSlot(it) }
    }

    companion object {
        private const val TAG = "nf_cloudsave_syncPending"
    }
}
