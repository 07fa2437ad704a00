/*
 * Declares the logging contract for cloud saves: a summary of the local slot table, errors with
 * their status, and paired request and response events for reads, writes and resolutions, each
 * tagged through requestId().
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

interface NetworkError {

  fun summarizeCloudSaveDb(slots: List<Slot>)

  /**
   * Id attached to each logged event; it may be null.
   */
  fun requestId(): String?

  fun logError(status: CloudSaveStatus, throwable: Throwable)

  /**
   * Request methods take the payload bytes, while the response methods take a response code name
   * and clientVersion instead.
   */
  fun logClWriteRequest(
    writeType: CloudSaveWriteType,
    resourceId: String? = null,
    data: String?,
    bytes: ByteArray? = null
  )

  fun logClWriteResponse(
    writeType: CloudSaveWriteType,
    resourceId: String? = null,
    data: String?,
    respCodeName: String,
    clientVersion: String? = null
  )

  fun logClReadRequest(
    readType: CloudSaveReadType,
    resourceId: String? = null,
    data: String? = null,
    bytes: ByteArray? = null
  )

  fun logClReadResponse(
    readType: CloudSaveReadType,
    resourceId: String? = null,
    data: String? = null,
    respCodeName: String,
    clientVersion: String? = null
  )

  /**
   * Resolve methods carry no bytes, and the implementation in ParseError logs them as write
   * events.
   */
  fun logClResolveRequest(
    resolution: CloudSaveResolution,
    resourceId: String? = null,
    data: String? = null
  )

  fun logClResolveResponse(
    resolution: CloudSaveResolution,
    resourceId: String? = null,
    data: String? = null,
    respCodeName: String,
    clientVersion: String? = null
  )
}
