package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status

/**
 * Every field is nullable, so readers must handle any part being absent.
 */
class GameError(
    val status: Status?,
    val title: String?,
    val message: String?,
    val info: LimitError?,
    val actionInfo: AccessDeniedError?
) {
    data class LimitError(val reason: String?, val localizedMessage: String?)
    /**
     * action is the only field here that can never be null.
     */
    data class AccessDeniedError(val action: String, val localizedMessage: String?)

    /**
     * An empty companion lets extension functions be declared on GameError.Companion.
     */
    companion object
}
