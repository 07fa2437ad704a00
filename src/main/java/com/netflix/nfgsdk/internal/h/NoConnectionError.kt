package com.netflix.nfgsdk.internal.h

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.game.NoConnectionError as GameError

/**
 * Gets the answer of the game access check: the server's answer, or the status of a failed
 * request.
 */
interface NoConnectionError {
    fun AuthFailureError(response: GameError?)

    fun AuthFailureError(status: Status)
}
