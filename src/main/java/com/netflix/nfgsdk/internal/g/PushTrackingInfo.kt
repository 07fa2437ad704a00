/*
 * Builds a small tracking JSON object from a notification payload string and returns that same
 * object from toJSONObject and toString. The constructor parses the payload and first copies any
 * localTrackingGuid into all three id keys. It then copies trackingUuid, messageUuid and
 * messageGuid from the nested trackingInfo JSON, or from the payload itself, which overwrites the
 * guid wherever those keys exist. A null or unparsable payload leaves the object empty, and every
 * parse failure is logged rather than thrown.
 */
package com.netflix.nfgsdk.internal.g

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log

import org.json.JSONObject

class PushTrackingInfo(jsonData: String?): TrackingInfo {

    private val pushTrackingInfoKey = "pushTrackingInfo"
    private val trackingInfoKey = "trackingInfo"
    private val localTrackingGuidKey = "localTrackingGuid"
    private val messageUuidKey = "messageUuid"
    private val trackingUuidKey = "trackingUuid"
    private val messageGuidKey = "messageGuid"

    override fun toJSONObject(): JSONObject {
        // Returns the held object itself, so changes a caller makes to it show up in later calls.
        return jsonTrackingInfo
    }

    override fun toString(): String {
        return jsonTrackingInfo.toString()
    }

    private fun copyField(key: String, source: JSONObject, target: JSONObject) {
        try {
            if (source.has(key)) {
                // optString turns any value into text, so a number 42 is stored as "42".
                target.putOpt(key, source.optString(key))
            }
        } catch (exception: Exception) {
            Log.AuthFailureError(pushTrackingInfoKey, "can't parse $key")
        }
    }

    /**
     * Declared above init so it already exists when init fills it, since properties and init
     * blocks run in source order.
     */
    private val jsonTrackingInfo = JSONObject()

    init {

        if (jsonData != null) {
            try {
                val notificationJson = JSONObject(jsonData)

                // A local tracking guid stands in for the tracking, message uuid and message guid.
                if (notificationJson.has(localTrackingGuidKey)) {
                    val localTrackingUuid = notificationJson.optString(localTrackingGuidKey)
                    jsonTrackingInfo.putOpt(trackingUuidKey, localTrackingUuid)
                    jsonTrackingInfo.putOpt(messageUuidKey, localTrackingUuid)
                    jsonTrackingInfo.putOpt(messageGuidKey, localTrackingUuid)
                }

                val originalTrackingInfoJson = if (notificationJson.has(trackingInfoKey)) {
                    // `trackingInfo` holds nested JSON as a string; fall back to the payload if it can't be parsed
                    try {
                        JSONObject(notificationJson.optString(trackingInfoKey))
                    } catch (exception: Exception) {
                        Log.AuthFailureError(pushTrackingInfoKey, "can't parse push $trackingInfoKey ")
                        notificationJson
                    }
                } else {
                    notificationJson
                }

                // Example: {"localTrackingGuid":"g","trackingInfo":"{\"messageUuid\":\"m\"}"}
                // yields trackingUuid g, messageUuid m and messageGuid g.
                copyField(trackingUuidKey, originalTrackingInfoJson, jsonTrackingInfo)
                copyField(messageUuidKey, originalTrackingInfoJson, jsonTrackingInfo)
                copyField(messageGuidKey, originalTrackingInfoJson, jsonTrackingInfo)

            } catch (exception: Exception) {
                Log.AuthFailureError(pushTrackingInfoKey, "can't parse push payload")
            }
        }
    }
}
