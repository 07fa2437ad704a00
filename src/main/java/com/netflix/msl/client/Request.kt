/*
 * Declares the request interface. Its implementation class is not named in code; it is found at
 * runtime and constructed by reflection through the companion factory of the nested
 * ResourceLocationType. That nested class also parses a local push notification JSON string into a
 * duration and a payload object. When no JSON is given or the JSON is unusable, the duration stays
 * 0 and the payload stays null.
 */
package com.netflix.msl.client

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import com.netflix.mediaclient.Log
import com.netflix.msl.h.ServerError
import org.json.JSONObject
import java.net.MalformedURLException

public interface Request {
    fun AuthFailureError(first: Long?, second: Long?): com.netflix.android.org.json.ParseError?

    @Throws(MalformedURLException::class)
    fun AuthFailureError(
        body: ByteArray?,
        additionalParams: Map<String, String>?,
        url: String?,
        crypto: com.netflix.msl.f.ParseError?,
        request: List<Any>?,
    ): com.netflix.mediaclient.util.Request?

    fun AuthFailureError(key: String?, value: String?)

    fun NetworkError(first: Long?, second: Long?, data: ByteArray?): com.netflix.android.org.json.ParseError?

    fun NoConnectionError(json: com.netflix.android.org.json.ParseError?, request: List<Any>?): com.netflix.android.org.json.ParseError?

    fun NoConnectionError(
        requestType: String?,
        body: ByteArray?,
        additionalParams: Map<String, String>?,
        url: String?,
        crypto: com.netflix.msl.f.ParseError?,
        flag: Boolean?,
        tag: Any?,
        request: List<Any>?,
        firstOption: Boolean,
        secondOption: Boolean,
    ): com.netflix.mediaclient.util.Request?

    fun NoConnectionError(key: String?): ServerError?

    fun ParseError(
        key: String?,
        json: com.netflix.android.org.json.ParseError?,
        request: List<Any>?,
    ): com.netflix.android.org.json.ParseError?

    fun ParseError(url: String?, recordValue: String?): Boolean

    fun Request(): com.netflix.mediaclient.service.user.d.NetworkError?

    fun ServerError()

    fun values(): Boolean

    /**
     * Parsing happens only once, in init. The two getters just return what init stored.
     */
    class ResourceLocationType(json: String?) {
        private val jsonData: String? = json
        private val tag = "nf_push_localNotificationInfo"
        private val durationKey = "duration"
        private val payloadKey = "payload"
        /**
         * Stays 0 when the JSON is null, lacks a duration key or fails to parse before reaching
         * it.
         */
        private var duration: Long = 0
        /**
         * Stays null unless init finds a payload, either as a nested object or as a string holding
         * JSON.
         */
        private var mPayload: JSONObject? = null

        fun AuthFailureError(): JSONObject? = mPayload

        fun ParseError(): Long = duration

        companion object {
            /**
             * Instantiates the implementation class that is resolved at runtime.
             */
            @JvmStatic
            fun NetworkError(
                capabilities: com.netflix.msl.client.c.valueOf?,
                entityAuthData: com.netflix.msl.client.c.ServerError?,
            ): Request {
                try {
                    // The argument order must match the parameter types given to
                    // getDeclaredConstructor: capabilities first, then entityAuthData.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = entityAuthData
                    args[0] = capabilities
                    // The offset, the length and a character built from the sign of a converted
                    // degrees value are passed to a resolver, which returns the implementation
                    // Class.
                    val offset = TextUtils.getCapsMode("", 0, 0) + 36
                    val length = TextUtils.indexOf("", '0', 0, 0) + 44
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // Reduces degrees to -1, 0 or 1, and that value is subtracted from the
                    // character code passed below.
                    val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                    val implClass = com.netflix.mediaclient.e.Request.ResourceLocationType
                        .NetworkError(offset, length, (7750 - sign).toChar()) as Class<*>
                    val constructor = implClass
                        .getDeclaredConstructor(
                            com.netflix.msl.client.c.valueOf::class.java,
                            com.netflix.msl.client.c.ServerError::class.java,
                        )
                    // newInstance wraps an exception thrown by the constructor in
                    // InvocationTargetException. The catch below unwraps it so callers see the
                    // constructor's own exception.
                    return constructor
                        .newInstance(*args) as Request
                } catch (e: Throwable) {
                    // When a throwable has no cause, the throwable itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        init {
            try {
                // A null string skips parsing entirely, so duration stays 0 and the payload stays
                // null.
                if (json != null) {
                    val jsonObject = JSONObject(json)
                    // optLong falls back to 0 for a value it cannot read as a number, so an
                    // unreadable duration does not abort parsing.
                    if (jsonObject.has("duration")) {
                        duration = jsonObject.optLong("duration")
                    }
                    // The also block stores optJSONObject's result first. A payload that is not an
                    // object, for example the string "{\"a\":1}", falls into the branch and is
                    // read as a string, then parsed again.
                    if (jsonObject.has("payload") &&
                        jsonObject.optJSONObject("payload").also { mPayload = it } == null
                    ) {
                        // getString or the JSONObject constructor throws when the payload string
                        // is not valid JSON. Fields assigned before that point, such as a duration
                        // already read, keep their values.
                        val payloadStr: String = jsonObject.getString("payload")
                        mPayload = JSONObject(payloadStr)
                    }
                }
            } catch (e: Exception) {
                // JSON pay load passed is invalid,
                // default values will be used for all the fields
                Log.AuthFailureError(tag, "can't parse local push payload")
            }
        }
    }

}
