/*
 * Implements the CloudSave API by running each request on a background coroutine and handing the
 * result to the caller's callback on the main thread. The constructor registers an initialization
 * listener with the SDK object; until its onInitialized stores a UserAgent, every request
 * short-circuits with ERROR_PLATFORM_NOT_INITIALIZED. Each request method follows the same path:
 * log the request through cloudSaveCl, check profileStatus, capture the current profile guid,
 * build a per-request operation object from package c and await its result. Any exception is
 * turned into a failure result whose status may be upgraded by checkProfile when the profile
 * changed mid-request.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.values
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.c.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.c.NoConnectionError
import com.netflix.nfgsdk.internal.cloudsave.db.ParseError

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Public methods return immediately; results, including the failure results built in each catch
 * block, reach the callback later through withMainContext.
 */
class NetworkError(
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError,
    private val netflixSdk: Request
) : CloudSave {

    /**
     * Stays null until onInitialized runs, which profileStatus reports as
     * ERROR_PLATFORM_NOT_INITIALIZED; it is read from IO threads and written from the listener.
     */
    var userAgent: UserAgent? = null

    /**
     * SupervisorJob keeps one request's failure from cancelling the scope and therefore every
     * other pending request.
     */
    val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
    /**
     * Built once from the application context and shared by every operation object created below.
     */
    val parseError = ParseError(
        netflixSdk.ParseError().applicationContext,
        cloudSaveCl)

    /**
     * The listener is handed to the SDK here, so initialization is tracked from construction
     * onward.
     */
    init {
        val listener = object : values {
            override fun onInitialized(agent: UserAgent) {
                userAgent = agent
                Log.JSONException("nf_cloudsave", "onInitialized")
                // Runs after userAgent is assigned, since registerUserListener dereferences it
                // with !!.
                registerUserListener()

                // Started on the IO scope once the agent is ready, passing null and the shared
                // parseError.
                scope.launch(block = {
                    com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType`.AuthFailureError.NetworkError(
                        null,
                        parseError
                    )
                })

            }

            override fun onInitializationFailed(status: Status) {
                Log.NetworkError("nf_cloudsave", "onInitializationFailed $status")
            }
        }
        netflixSdk.AuthFailureError().ParseError(listener)
    }

    override fun getSlotIds(callback: CloudSave.GetSlotIdsCallback) {
        // Keeps its initial value until the profile check passes, so the catch block can tell
        // whether the profile changed after the request began.
        var guid: String = ""
        scope.launch(block = {
            val result = try {
                cloudSaveCl.logClReadRequest(
                    CloudSaveReadType.getIds)
                // Null agent gives ERROR_PLATFORM_NOT_INITIALIZED and no profile gives
                // ERROR_USER_PROFILE_NOT_SELECTED; either returns an empty id list without
                // touching the network.
                val aState = profileStatus()
                if (aState != CloudSaveStatus.OK) {
                    getSlotIdsResult(status = aState, slotIds = listOf())
                } else {
                    // profileStatus has just seen both values non-null, so this captures the
                    // profile the operation runs for.
                    guid = userAgent!!.currentProfileGuid!!
                    val operation = NoConnectionError(guid,
                        userAgent!!, netflixSdk, parseError, cloudSaveCl)
                    operation.JSONException()
                }
            } catch (e: Exception) {
                // Example: guid "p1" captured, user switches to "p2", then the operation throws:
                // status becomes ERROR_INTERRUPTED_BY_PROFILE_SWITCH; if still "p1",
                // ERROR_UNKNOWN.
                val aState = checkProfile(guid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure("getSlotIds() threw an exception", aState, e)
                cloudSaveCl.logClReadResponse(
                    CloudSaveReadType.getIds, null, null, aState.name)
                getSlotIdsResult(status = aState, slotIds = listOf())
            }
            withMainContext {
                // Runs in withMainContext, so it is delivered on the main thread even if the
                // coroutine was cancelled.
                callback.onResult(result)
            }
        })
    }

    override fun readSlot(slotId: String, callback: CloudSave.ReadSlotCallback) {
        var guid: String = ""
        // Unlike getSlotIds, the request is logged before the try, so an exception from that
        // logging call escapes the catch and no callback result is produced.
        scope.launch(block = {
            cloudSaveCl.logClReadRequest(
                CloudSaveReadType.readId,
                slotId)
            val result = try {
                val aState = profileStatus()
                if (aState != CloudSaveStatus.OK) {
                    // Failure results carry an ExtendedSlotInfo with both fields null rather than
                    // a null object.
                    readSlotResult(status = aState)
                } else {
                    guid = userAgent!!.currentProfileGuid!!
                    val operation = AuthFailureError(guid,
                        slotId, userAgent!!, netflixSdk, parseError, cloudSaveCl)
                    operation.ParseError()
                }
            } catch (e: Exception) {
                val aState = checkProfile(guid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure("readSlot(\"$slotId\") threw an exception", aState, e)
                cloudSaveCl.logClReadResponse(
                    CloudSaveReadType.readId,
                    slotId, null, aState.name)
                readSlotResult(status = aState)
            }
            withMainContext {
                callback.onResult(result)
            }
        })
    }

    override fun saveSlot(
        slotId: String,
        slotInfo: SlotInfo,
        callback: CloudSave.SaveSlotCallback
    ) {
        var guid: String = ""
        scope.launch(block = {
            val result = try {
                // Logged inside the try together with the slot's data bytes, so a logging failure
                // still yields a SaveSlotResult.
                cloudSaveCl.logClWriteRequest(
                    CloudSaveWriteType.saveSlot,
                    slotId,
                    null,
                    slotInfo.dataBytes)
                val aState = profileStatus()
                if (aState != CloudSaveStatus.OK) {
                    saveSlotResult(status = aState)
                } else {
                    guid = userAgent!!.currentProfileGuid!!
                    val operation = com.netflix.nfgsdk.internal.cloudsave.c.Request(guid,
                        slotId, userAgent!!, netflixSdk, parseError, slotInfo,
                        cloudSaveCl)
                    operation.saveSlot()
                }
            } catch (e: Exception) {
                val aState = checkProfile(guid, CloudSaveStatus.ERROR_UNKNOWN)
                // The failure response is logged before logFailure here, the reverse order of the
                // other methods.
                cloudSaveCl.logClWriteResponse(
                    CloudSaveWriteType.saveSlot, slotId, null, aState.name, null)
                logFailure("saveSlot(\"$slotId\") threw an exception", aState, e)
                saveSlotResult(status = aState)
            }
            withMainContext {
                callback.onResult(result)
            }
        })
    }

    override fun resolveConflict(
        slotId: String,
        resolution: CloudSaveResolution,
        callback: CloudSave.ResolveConflictCallback
    ) {
        var guid: String = ""
        // The chosen resolution is logged before the profile check, outside the try.
        scope.launch(block = {
            cloudSaveCl.logClResolveRequest(resolution, slotId)
            val result = try {
                val aState = profileStatus()
                if (aState != CloudSaveStatus.OK) {
                    resolveConflictResult(status = aState)
                } else {
                    guid = userAgent!!.currentProfileGuid!!
                    val operation = com.netflix.nfgsdk.internal.cloudsave.c.JSONException(guid,
                        slotId,
                        userAgent!!,
                        netflixSdk,
                        parseError,
                        resolution, cloudSaveCl)
                    operation.resolveConflict()
                }
            } catch (e: Exception) {
                val aState = checkProfile(guid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure("resolveConflict(\"$slotId\") threw an exception", aState, e)
                cloudSaveCl.logClResolveResponse(
                    resolution, slotId, null, aState.name)
                resolveConflictResult(status = aState)
            }
            withMainContext {
                callback.onResult(result)
            }
        })
    }

    override fun deleteSlot(
        slotId: String,
        callback: CloudSave.DeleteSlotCallback
    ) {
        var guid: String = ""
        // The delete request is logged outside the try, as in readSlot.
        scope.launch(block = {
            cloudSaveCl.logClWriteRequest(
                CloudSaveWriteType.deleteSlot, slotId, null)
            val result = try {
                val aState = profileStatus()
                if (aState != CloudSaveStatus.OK) {
                    deleteSlotResult(status = aState)
                } else {
                    guid = userAgent!!.currentProfileGuid!!
                    val operation = com.netflix.nfgsdk.internal.cloudsave.c.ParseError(guid,
                        slotId, userAgent!!, netflixSdk, parseError, cloudSaveCl)
                    operation.AuthFailureError()
                }
            } catch (e: Exception) {
                val aState = checkProfile(guid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure("deleteSlot(\"$slotId\") threw an exception", aState, e)
                cloudSaveCl.logClWriteResponse(
                    CloudSaveWriteType.deleteSlot, slotId, null, aState.name)
                deleteSlotResult(status = aState)
            }
            withMainContext {
                callback.onResult(result)
            }
        })
    }

    /**
     * Checks the agent before the profile: null agent wins over a missing profile, so both
     * problems report ERROR_PLATFORM_NOT_INITIALIZED.
     */
    private fun profileStatus(): CloudSaveStatus = userAgent?.let {
        if (it.currentProfileGuid == null) CloudSaveStatus.ERROR_USER_PROFILE_NOT_SELECTED
        else CloudSaveStatus.OK
    } ?: CloudSaveStatus.ERROR_PLATFORM_NOT_INITIALIZED

    /**
     * Only the catch blocks call this; it compares the guid captured at request start with the
     * agent's current guid and keeps previousStatus when they match.
     */
    private fun checkProfile(
        previousGuid: String,
        previousStatus: CloudSaveStatus
    ) = if (previousGuid != userAgent!!.currentProfileGuid)
        CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
    else previousStatus

    /**
     * Called only from onInitialized, after userAgent is assigned.
     */
    private fun registerUserListener() {
        userAgent!!.addListener(object : UserStatusListener {
            override fun onLogin() {
            }

            override fun onLogout(logoutReason: UserAgent.LogoutReason) {
            }

            override fun onProfileChange(success: Boolean) {
            }
        })
    }

    /**
     * Catch blocks pass every Exception here, including coroutine cancellations.
     */
    private fun logFailure(message: String, status: CloudSaveStatus, e: Throwable) {
        // Matches by exact message text, so a cancellation with any other message is still logged
        // and reported.
        if (e is CancellationException && e.message == "user signed out") {
            // cancellations caused by sign-out are not reported
        } else {
            Log.NetworkError("nf_cloudsave", "$message: $e")
            // Stack traces are printed only when this static flag is true.
            if (com.netflix.mediaclient.util.JSONException.JSONException) e.printStackTrace()
            // Sends the final status, possibly the profile-switch status, along with the
            // exception.
            cloudSaveCl.logError(status, e)
        }
    }

    private fun deleteSlotResult(status: CloudSaveStatus) =
        CloudSave.DeleteSlotResult(status)

    /**
     * The constructor takes the id list first and the status second, opposite to this helper's
     * parameter order.
     */
    private fun getSlotIdsResult(status: CloudSaveStatus, slotIds: List<String>) =
        CloudSave.GetSlotIdsResult(slotIds, status)

    private fun readSlotResult(status: CloudSaveStatus) =
        CloudSave.ReadSlotResult(ExtendedSlotInfo(null, null), status)

    private fun resolveConflictResult(status: CloudSaveStatus) =
        CloudSave.ResolveConflictResult(status)

    private fun saveSlotResult(status: CloudSaveStatus) =
        CloudSave.SaveSlotResult(status)

    // runs the callback block on Dispatchers.Main inside the NonCancellable context
    private suspend fun withMainContext(block: suspend () -> Unit) =
        withContext(NonCancellable, {
            // Switches to the main dispatcher so callbacks never run on IO threads.
            withContext(Dispatchers.Main, {
                block()
            })
        })
}
