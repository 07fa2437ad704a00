/*
 * Holds one user profile, built either from a GraphQL fragment object or from a JSONObject, and
 * turned back into JSON by toString. The JSON constructor and toString share the key constants in
 * the companion object, so a string written by toString can be read by the JSON constructor.
 * profileGuid and profileName unwrap nullable backing fields, so both constructors must supply
 * those values for the profile to be usable.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.Logger

import org.json.JSONObject

class NoConnectionError : UserProfile {
    /**
     * Both constructors set ucid. The JSON one falls back to "BADUCID" when the key is absent or
     * null, so ucid stays uninitialised only if parsing throws before that step, and any read of
     * it then throws.
     */
    override lateinit var ucid: String
    override var loggingId: String? = null
    private var guid: String? = null
    override var gamerAccessToken: String? = null
    private var profileNameValue: String? = null
    /**
     * These flags, primaryLanguage and avatarUrl have private setters, so only the constructors
     * assign them, while the other overrides stay writable by callers.
     */
    override var isPrimaryProfile = false
        private set
    override var isProfilePinLocked = false
        private set
    override var primaryLanguage: String? = null
        private set
    override var isKidsProfile = false
        private set
    override var avatarUrl: String? = null
        private set
    override var gamerProfileId: String? = null
    override var fullHandle: String? = null
    override var handleConfiguration: HandleConfiguration? = null
    /**
     * Reading profileGuid or profileName throws NullPointerException when the source had no value,
     * for example a JSON object whose "guid" is null.
     */
    override val profileGuid: String
        get() = guid!!
    override val profileName: String
        get() = profileNameValue!!

    // from graphql sdk
    constructor(profile: Logger) {
        guid = profile.JSONException()
        ucid = profile.AuthFailureError()
        profileNameValue = profile.ParseError()
        // A null boolean from the fragment becomes false, the same default the JSON constructor
        // uses for absent keys.
        isKidsProfile = profile.NetworkError() ?: false
        isProfilePinLocked = profile.Request() ?: false
        isPrimaryProfile = profile.NoConnectionError() ?: false
        primaryLanguage = profile.valueOf()
        // The apply block runs only when the nested object is non-null, and ParseError() inside it
        // is called on that nested object.
        profile.values()?.apply {
            avatarUrl = ParseError()
        }
        profile.ServerError()?.apply {
            fullHandle = ParseError()?.NoConnectionError()
        }
        // A handle configuration is built only when all four nested levels are non-null and
        // NetworkError(), JSONException() and NoConnectionError() are all non-null. The first two
        // are converted with toInt() into min and max length, and AuthFailureError() fills the
        // fourth argument.
        profile.`Request$ResourceLocationType`()?.apply {
            JSONException()?.apply {
                JSONException()?.apply {
                    ParseError()?.apply {
                        if (this.NetworkError() != null && this.JSONException() != null && this.NoConnectionError() != null) {
                            // The label is needed because inside apply a bare this is the nested
                            // object, and the assignment must reach the profile's own property.
                            this@NoConnectionError.handleConfiguration = HandleConfiguration(
                                    this.NetworkError()!!.toInt(),
                                    this.JSONException()!!.toInt(),
                                    this.NoConnectionError()!!,
                                    this.AuthFailureError()
                            )
                        }
                    }
                }
            }
        }
    }

    // from json
    constructor(jsonObject: JSONObject?) {
        // This local shadows the property, so the final assignment below has to write through
        // this.
        var handleConfiguration: JSONObject? = null // local handleconfiguration
        try {
            // jsonObject must not be null, because the !! throws NullPointerException, which the
            // JSONException catch does not handle. For each key, isNull is true both when the key
            // is missing and when its value is JSON null, so either case gives the default.
            guid = if (!jsonObject!!.isNull(FIELD_PROFILE_GUID)) jsonObject.getString(FIELD_PROFILE_GUID) else null
            profileNameValue = if (!jsonObject.isNull(FIELD_PROFILE_NAME)) jsonObject.getString(FIELD_PROFILE_NAME) else null
            isPrimaryProfile = if (!jsonObject.isNull(FIELD_PROFILE_IS_PRIMARY)) jsonObject.getBoolean(FIELD_PROFILE_IS_PRIMARY) else false
            isProfilePinLocked = if (!jsonObject.isNull(FIELD_PROFILE_IS_PIN_LOCKED)) jsonObject.getBoolean(FIELD_PROFILE_IS_PIN_LOCKED) else false
            isKidsProfile = if (!jsonObject.isNull(FIELD_PROFILE_IS_KIDS)) jsonObject.getBoolean(FIELD_PROFILE_IS_KIDS) else false
            // The avatar URL is read from the nested "avatar" object under the key "url", and
            // stays null when that object is absent.
            val avatarJSONObject = if (!jsonObject.isNull(FIELD_PRODILE_AVATAR)) jsonObject.getJSONObject(FIELD_PRODILE_AVATAR) else null
            if (avatarJSONObject != null) {
                avatarUrl = if (!avatarJSONObject.isNull(FIELD_PROFILE_AVATAR_URL)) avatarJSONObject.getString(FIELD_PROFILE_AVATAR_URL) else null
            }
            gamerProfileId = if (!jsonObject.isNull(FIELD_PROFILE_GAMING_ID)) jsonObject.getString(FIELD_PROFILE_GAMING_ID) else null
            gamerAccessToken = if (!jsonObject.isNull(FIELD_GAMER_ACCESS_TOKEN)) jsonObject.getString(FIELD_GAMER_ACCESS_TOKEN) else null
            loggingId = if (!jsonObject.isNull(FIELD_PROFILE_LOGGING_ID)) jsonObject.getString(FIELD_PROFILE_LOGGING_ID) else null
            primaryLanguage = if (!jsonObject.isNull(FIELD_PROFILE_PRIMARY_LANG)) jsonObject.getString(FIELD_PROFILE_PRIMARY_LANG) else null
            fullHandle = if (!jsonObject.isNull(FIELD_PROFILE_FULL_HANDLE)) jsonObject.getString(FIELD_PROFILE_FULL_HANDLE) else null
            // A missing ucid becomes the literal "BADUCID" instead of null, so ucid is always a
            // non-null string after this line.
            ucid = if (!jsonObject.isNull(FIELD_PROFILE_UCID)) jsonObject.getString(FIELD_PROFILE_UCID) else "BADUCID"
            handleConfiguration = if (!jsonObject.isNull(FIELD_PROFILE_HANDLE_CONFIGURATION)) jsonObject.getJSONObject(FIELD_PROFILE_HANDLE_CONFIGURATION) else null
            if (handleConfiguration != null) {
                // -1 stands for a missing min or max length, and isHandleRequired defaults to
                // false.
                val minLength = if (!handleConfiguration.isNull(FIELD_PROFILE_MIN_HANDLE_LENGTH)) handleConfiguration.getInt(FIELD_PROFILE_MIN_HANDLE_LENGTH) else -1
                val maxLength = if (!handleConfiguration.isNull(FIELD_PROFILE_MAX_HANDLE_LENGTH)) handleConfiguration.getInt(FIELD_PROFILE_MAX_HANDLE_LENGTH) else -1
                val pattern = if (!handleConfiguration.isNull(FIELD_PROFILE_HANDLE_PATTERN)) handleConfiguration.getString(FIELD_PROFILE_HANDLE_PATTERN) else null
                val isHandleRequired = if (!handleConfiguration.isNull(FIELD_PROFILE_IS_HANDLE_REQUIRED)) handleConfiguration.getBoolean(FIELD_PROFILE_IS_HANDLE_REQUIRED) else false
                // When handleConfiguration is present, handlePattern must be present as well,
                // since a null pattern throws NullPointerException here.
                this.handleConfiguration = HandleConfiguration(minLength, maxLength, pattern!!, isHandleRequired)
            }
        } catch (e: org.json.JSONException) {
            // Parsing stops at the first field that fails. For example, if "isKids" is "yes",
            // getBoolean throws: guid, name, isPrimary and isPinLocked are already set, avatar and
            // every later field keep their defaults, and ucid stays uninitialised.
            Log.AuthFailureError(TAG, e, "Failed to extract data")
        }
    }

    /**
     * guid, name, the three flags and ucid are always written. The other string fields, and the
     * avatar object, are written only when removeContext.NetworkError returns true for them.
     * Because profileGuid and profileName are read here, a profile that lacks either one throws
     * instead of returning.
     */
    override fun toString(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(FIELD_PROFILE_GUID, profileGuid)
            if (removeContext.NetworkError(gamerProfileId)) {
                jsonObject.put(FIELD_PROFILE_GAMING_ID, gamerProfileId)
            }
            if (removeContext.NetworkError(loggingId)) {
                jsonObject.put(FIELD_PROFILE_LOGGING_ID, loggingId)
            }
            if (removeContext.NetworkError(gamerAccessToken)) {
                jsonObject.put(FIELD_GAMER_ACCESS_TOKEN, gamerAccessToken)
            }
            jsonObject.put(FIELD_PROFILE_NAME, profileName)
            jsonObject.put(FIELD_PROFILE_IS_PRIMARY, isPrimaryProfile)
            jsonObject.put(FIELD_PROFILE_IS_PIN_LOCKED, isProfilePinLocked)
            jsonObject.put(FIELD_PROFILE_IS_KIDS, isKidsProfile)
            if (removeContext.NetworkError(primaryLanguage)) {
                jsonObject.put(FIELD_PROFILE_PRIMARY_LANG, primaryLanguage)
            }
            if (removeContext.NetworkError(avatarUrl)) {
                // The avatar object is added before its url is set, which still works because
                // jsonObject keeps a reference to the same object.
                val avatar = JSONObject()
                jsonObject.put(FIELD_PRODILE_AVATAR, avatar)
                avatar.put(FIELD_PROFILE_AVATAR_URL, avatarUrl)
            }
            if (removeContext.NetworkError(fullHandle)) {
                jsonObject.put(FIELD_PROFILE_FULL_HANDLE, fullHandle)
            }
            jsonObject.put(FIELD_PROFILE_UCID, ucid)
            if (handleConfiguration != null) {
                val handleConfig = JSONObject()
                // Lengths are written as stored, so a -1 default is written back as -1 and comes
                // back as -1 on reparse.
                handleConfig.put(FIELD_PROFILE_MIN_HANDLE_LENGTH, handleConfiguration!!.minLength)
                handleConfig.put(FIELD_PROFILE_MAX_HANDLE_LENGTH, handleConfiguration!!.maxLength)
                handleConfig.put(FIELD_PROFILE_HANDLE_PATTERN, handleConfiguration!!.pattern)
                handleConfig.put(FIELD_PROFILE_IS_HANDLE_REQUIRED, handleConfiguration!!.isHandleRequired)
                jsonObject.put(FIELD_PROFILE_HANDLE_CONFIGURATION, handleConfig)
            }
        } catch (e: org.json.JSONException) {
            Log.NoConnectionError(TAG, e, "failed in json string")
        }
        // keep the access token out of the log
        val loggedObject = JSONObject(jsonObject.toString())
        // The token is removed only from a reparsed copy, so the logged text leaves it out while
        // the returned string still includes gamerAccessToken.
        loggedObject.remove(FIELD_GAMER_ACCESS_TOKEN)
        Log.JSONException(TAG, "user string=$loggedObject")
        return jsonObject.toString()
    }

    /**
     * These keys are used for both reading and writing. Renaming one changes both directions
     * together, and strings saved under the old key would then load that field as its default.
     */
    companion object {
        private const val TAG = "UserProfile"
        private const val FIELD_PROFILE_GUID = "guid"
        private const val FIELD_PROFILE_GAMING_ID = "profileGamingId"
        private const val FIELD_PROFILE_LOGGING_ID = "profileLoggingId"
        private const val FIELD_GAMER_ACCESS_TOKEN = "gamerAccessToken"
        private const val FIELD_PROFILE_NAME = "name"
        private const val FIELD_PROFILE_IS_PRIMARY = "isPrimary"
        private const val FIELD_PROFILE_IS_PIN_LOCKED = "isPinLocked"
        private const val FIELD_PROFILE_IS_KIDS = "isKids"
        private const val FIELD_PRODILE_AVATAR = "avatar"
        private const val FIELD_PROFILE_AVATAR_URL = "url"
        private const val FIELD_PROFILE_PRIMARY_LANG = "primaryLanguage"
        private const val FIELD_PROFILE_FULL_HANDLE = "fullHandle"
        private const val FIELD_PROFILE_UCID = "ucid"
        private const val FIELD_PROFILE_HANDLE_CONFIGURATION = "handleConfiguration"
        private const val FIELD_PROFILE_MIN_HANDLE_LENGTH = "minHandleLength"
        private const val FIELD_PROFILE_MAX_HANDLE_LENGTH = "maxHandleLength"
        private const val FIELD_PROFILE_HANDLE_PATTERN = "handlePattern"
        private const val FIELD_PROFILE_IS_HANDLE_REQUIRED = "isHandleRequired"
    }
}
