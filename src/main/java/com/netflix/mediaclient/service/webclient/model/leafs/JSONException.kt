package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.User
import org.json.JSONObject

/**
 * The account owner built from the primary profile, or from the JSON its toString wrote.
 */
class JSONException(override val userGuid: String, val userName: String?) : User {

    constructor(json: JSONObject) : this(json.getString(FIELD_GUID), json.optString(FIELD_NAME).ifEmpty { null })

    constructor(json: String) : this(JSONObject(json))

    /** The JSON the String constructor reads back. */
    override fun toString(): String = JSONObject().put(FIELD_GUID, userGuid).put(FIELD_NAME, userName).toString()

    private companion object {
        const val FIELD_GUID = "userGuid"
        const val FIELD_NAME = "userName"
    }
}
