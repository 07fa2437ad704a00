/*
 * Logs the lifecycle of one player authorization code request to the client log and decides the
 * response charset from headers. The three-argument constructor records a start time from the time
 * provider and a random UUID. Every start, end and error event carries that UUID and the request
 * id, and the end and error durations are measured from the same start time.
 * AuthFailureError(userAgent) answers at once when no profile is selected. Otherwise it hands this
 * instance, with userAgent.JSONException(), to d.JSONException and returns that object's result.
 */
package com.netflix.android.volley.c

import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeResult
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCode
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeEnd
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeError
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

class AuthFailureError : com.netflix.games.d.ParseError {
    /**
     * Every event is sent through this logger; only the three-argument constructor sets it, so any
     * logging call on an instance from the no-argument constructor throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clLogger: com.netflix.games.c.AuthFailureError
    private var requestId: String? = null
    private lateinit var timeProvider: com.netflix.games.c.ParseError
    private var startTime = 0L
    private lateinit var uuid: String

    constructor(
        clLogger: com.netflix.games.c.AuthFailureError,
        requestId: String?,
        timeProvider: com.netflix.games.c.ParseError
    ) {
        this.clLogger = clLogger
        this.requestId = requestId
        this.timeProvider = timeProvider
        // Taken once per instance, so a reused instance reports durations from its construction,
        // not from each retrieval.
        startTime = timeProvider.ParseError()
        // One UUID per instance lets the start, end and error events of a single retrieval be
        // matched.
        uuid = UUID.randomUUID().toString()
    }

    constructor()

    suspend fun AuthFailureError(
        userAgent: UserAgent?
    ): PlayerAuthorizationCodeResult {
        // Covers both a null userAgent and a user with no current profile; this path logs no
        // event.
        if (userAgent?.currentProfile == null) {
            return PlayerAuthorizationCodeResult(
                status = PlayerAuthorizationCodeStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                authorizationCode = null
            )
        }
        return com.netflix.games.d.JSONException(userAgent.JSONException(), this).AuthFailureError()
    }

    fun JSONException(booleanResult: PlayerAuthorizationCodeResult) {
        val duration = timeProvider.ParseError() - startTime
        // With status OK, the code and name fields are null and the failure flag is false; any
        // other status fills them with status.value and status.name and sets the flag to true.
        clLogger.ParseError(GetPlayerAuthCodeEnd(
            false,
            1L,
            if (booleanResult.status == PlayerAuthorizationCodeStatus.OK) null else booleanResult.status.value.toString(),
            if (booleanResult.status != PlayerAuthorizationCodeStatus.OK) booleanResult.status.name else null,
            booleanResult.status != PlayerAuthorizationCodeStatus.OK,
            duration,
            uuid,
            requestId
        ))
    }

    fun ParseError() {
        clLogger.ParseError(GetPlayerAuthCode(
            uuid,
            requestId
        ))
    }

    override fun NetworkError(
        error: PlayerAuthorizationCodeStatus,
        description: String?,
        detail: String?
    ) {
        val duration = timeProvider.ParseError() - startTime
        // The error code is error.value as text; description and detail pass through unchanged,
        // even when null.
        clLogger.ParseError(
            GetPlayerAuthCodeError(
                1L,
                duration,
                uuid,
                ErrorType.identity,
                ErrorDetails(
                    description,
                    error.value.toString(),
                    false,
                    detail,
                    null
                ),
                requestId
            )
        )
    }

    companion object {
        @JvmStatic
        fun NetworkError(headers: Map<String, String>): String {
            // Only the "Content-Type" key is read, matched case-sensitively; an absent header
            // falls through to ISO-8859-1.
            var isContentTypeJson = false
            val contentType = headers["Content-Type"]
            if (contentType != null) {
                val parts = contentType.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Index 0 is the media type, so only the parameters after it are scanned;
                // "application/json; charset=utf-16" yields "utf-16".
                for (i in 1 until parts.size) {
                    val pair = parts[i].trim { it <= ' ' }.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The "charset" name is matched case-sensitively, and "charset=" (split to one
                    // part) or "charset=a=b" (three parts) is skipped; a quoted value is returned
                    // with its quotes.
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
                // Checked only after the parameter scan, so an explicit charset always wins over
                // the JSON default.
                if (parts.isNotEmpty() && "application/json".equals(parts[0], ignoreCase = true)) {
                    isContentTypeJson = true
                }
            }
            // Without an explicit charset, JSON falls back to UTF-8 and anything else to ISO-8859-1.
            return if (isContentTypeJson) {
                Charsets.UTF_8.name()
            } else {
                Charsets.ISO_8859_1.name()
            }
        }
    }
}
