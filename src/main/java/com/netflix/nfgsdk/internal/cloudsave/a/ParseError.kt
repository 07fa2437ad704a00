/*
 * Implements the cloud-save logging interface by turning each call into a cl model event and
 * passing it to the shared Logger instance. Every event carries the request id from the optional
 * networkError collaborator, and that id is null when no collaborator is given. Resolve calls go
 * to the write logging methods, with a write type picked from the resolution, so each resolution
 * is logged as a write event. Request and response events differ in their status (sent versus
 * received) and in where their size figures come from.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveWriteRequest
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveRequestStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as ResourceLocationType
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

internal class ParseError(private val networkError: com.netflix.nfgsdk.internal.h.NetworkError?) : com.netflix.nfgsdk.internal.cloudsave.a.NetworkError {
  override fun summarizeCloudSaveDb(slots: List<Slot>) {
    // Builds one CloudSaveDbRecord per slot, and an empty list still logs a summary with an empty
    // array. The second field is the length of slot.JSONException(), or null when that returns
    // null.
    slots.map { slot ->
      CloudSaveDbRecord(
        slot.ParseError(),
        slot.JSONException()?.length?.toDouble(),
        // The slot keeps its status as the ordinal of the db status enum
        when (slot.NetworkError()) {
          // Statuses are matched against the db enum's ordinals, so reordering that enum changes
          // the mapping; any ordinal other than these three is reported as local.
          com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.LOCAL.ordinal -> SlotStatus.local
          com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal -> SlotStatus.remote
          com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.CONFLICT.ordinal -> SlotStatus.conflict
          else -> SlotStatus.local
        },
        slot.NoConnectionError(),
        slot.valueOf(),
        slot.AuthFailureError()
      )
    }.toTypedArray().let { slotArray ->
      Logger.INSTANCE.logEvent(
        SummarizeCloudSaveDB(
          slotArray,
          requestId()
        )
      )
    }
  }

  override fun requestId(): String? {
    // Null when no collaborator was passed in; otherwise it is whatever that collaborator's
    // TimeoutError() returns.
    return networkError?.TimeoutError()
  }

  override fun logError(status: CloudSaveStatus, throwable: Throwable) {
    // The error code is the status name, and the message is the throwable's message, falling back
    // to the status name when that message is null; the throwable is wrapped as the cause of a
    // CloudSaveException.
    Logger.INSTANCE.logEvent(ErrorOccurred(
      null,
      ErrorType.cloudSave,
      ErrorDetails(
        status.name,
        status.value.toString(),
        null,
        Log.NoConnectionError(CloudSaveException(throwable.message ?: status.name, throwable)),
        null
      ),
      requestId()
    ))
  }

  override fun logClWriteRequest(
    writeType: CloudSaveWriteType,
    resourceId: String?,
    data: String?,
    bytes: ByteArray?
  ) {
    // The second event field is the length of this conversion of bytes, while the fourth is the
    // raw byte count, so 10 bytes give 10.0 and null bytes give null. The response code is always
    // OK's name and the status is sent.
    val request = ResourceLocationType.AuthFailureError.NetworkError(bytes)
    CloudSaveWriteRequest(
      data,
      request?.length?.toDouble(),
      StatusCode.OK.name,
      if (bytes == null) null else bytes.size.toDouble(),
      CloudSaveRequestStatus.sent,
      writeType,
      resourceId,
      requestId()
    ).let { cloudSaveWriteRequest ->
      Logger.INSTANCE.logEvent(cloudSaveWriteRequest)
    }
  }

  override fun logClWriteResponse(
    writeType: CloudSaveWriteType,
    resourceId: String?,
    data: String?,
    respCodeName: String,
    clientVersion: String?
  ) {
    // The roles swap here: the second field is the length of the clientVersion string, null when
    // clientVersion is null, and the fourth is the size of this conversion of it.
    val request = ResourceLocationType.AuthFailureError.ParseError(clientVersion)
    CloudSaveWriteRequest(
      data,
      clientVersion?.length?.toDouble(),
      respCodeName,
      request?.size?.toDouble(),
      CloudSaveRequestStatus.received,
      writeType,
      resourceId,
      requestId()
    ).let { cloudSaveWriteRequest ->
      Logger.INSTANCE.logEvent(cloudSaveWriteRequest)
    }
  }

  override fun logClReadRequest(
    readType: CloudSaveReadType,
    resourceId: String?,
    data: String?,
    bytes: ByteArray?
  ) {
    // Uses the same sizing as logClWriteRequest but builds a read request event with status sent.
    val request = ResourceLocationType.AuthFailureError.NetworkError(bytes)
    CloudSaveReadRequest(
      data,
      request?.length?.toDouble(),
      StatusCode.OK.name,
      if (bytes == null) null else bytes.size.toDouble(),
      CloudSaveRequestStatus.sent,
      CloudSaveReadType.readId,
      resourceId,
      requestId()
    ).let { cloudSaveReadRequest ->
      Logger.INSTANCE.logEvent(cloudSaveReadRequest)
    }
  }

  override fun logClReadResponse(
    readType: CloudSaveReadType,
    resourceId: String?,
    data: String?,
    respCodeName: String,
    clientVersion: String?
  ) {
    // Uses the same sizing as logClWriteResponse but builds a read event with status received.
    val request = ResourceLocationType.AuthFailureError.ParseError(clientVersion)
    CloudSaveReadRequest(
      data,
      clientVersion?.length?.toDouble(),
      respCodeName,
      request?.size?.toDouble(),
      CloudSaveRequestStatus.received,
      readType,
      resourceId,
      requestId()
    ).let { cloudSaveReadRequest ->
      Logger.INSTANCE.logEvent(cloudSaveReadRequest)
    }
  }

  override fun logClResolveRequest(
    resolution: CloudSaveResolution,
    resourceId: String?,
    data: String?
  ) {
    // KEEP_REMOTE maps to resolveSlotRemote and every other resolution maps to resolveSlotLocal;
    // no bytes are passed, so the byte-count field is null.
    logClWriteRequest(
      writeType = if (resolution == CloudSaveResolution.KEEP_REMOTE) CloudSaveWriteType.resolveSlotRemote else CloudSaveWriteType.resolveSlotLocal,
      resourceId = resourceId,
      data = data
    )
  }

  override fun logClResolveResponse(
    resolution: CloudSaveResolution,
    resourceId: String?,
    data: String?,
    respCodeName: String,
    clientVersion: String?
  ) {
    // Applies the same resolution mapping as logClResolveRequest, so a resolve request and its
    // response share one write type.
    logClWriteResponse(
      writeType = if (resolution == CloudSaveResolution.KEEP_REMOTE) CloudSaveWriteType.resolveSlotRemote else CloudSaveWriteType.resolveSlotLocal,
      resourceId = resourceId,
      data = data,
      respCodeName = respCodeName,
      clientVersion = clientVersion
    )
  }
}
