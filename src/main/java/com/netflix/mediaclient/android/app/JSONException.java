package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Shared status values, one per outcome the platform reports.
 */
public final class JSONException {
    /** Success. */
    public static final Status JSONException = new NetflixStatus(StatusCode.OK);
    /** Offline check found no usable user state. */
    public static final Status ParseError = new NetflixStatus(StatusCode.INTERNAL_ERROR);
    /** Offline token expired. */
    public static final Status snapshot = new NetflixStatus(StatusCode.OFFLINE_TOKEN_EXPIRED);
    /** A needed agent was not available. */
    public static final Status resetState = new NetflixStatus(StatusCode.AGENT_NOT_READY);
    /** An agent was used before its initialization. */
    public static final Status handleExclusiveSession = new NetflixStatus(StatusCode.AGENT_NOT_READY);
    /** Reading the SSO token failed. */
    public static final Status setImp = new NetflixStatus(StatusCode.CONSUME_SSO_TOKEN_FAILURE);
    /** No SSO token was found. */
    public static final Status getCurrentTimeInMs = new NetflixStatus(StatusCode.SIGNIN_NO_SSO_TOKEN);
    /** Unknown profile. */
    public static final Status endSession = new NetflixStatus(StatusCode.PROFILE_NOT_FOUND);
    /** The profile cannot be switched to while offline. */
    public static final Status reportOnStartSession = new NetflixStatus(StatusCode.PROFILE_SWITCH_NOT_POSSIBLE_OFFLINE);
    /** MSL holds no user token for the profile. */
    public static final Status dumpSession = new NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED);
    /** Wrong profile PIN. */
    public static final Status dumpExlusiveSessions = new NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT);
    /** Login configuration response was incomplete. */
    public static final Status getErrorReporter = new NetflixStatus(StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE);
    /** Unrecognised access check response. */
    public static final Status getSession = new NetflixStatus(StatusCode.INTERNAL_ERROR);
    /** Logout failed. */
    public static final Status dumpEvent = new NetflixStatus(StatusCode.MSL_LOGOUT_FAILED);
    /** Push token registration failed. */
    public static final Status getLoggingSource = new NetflixStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN);
    /** Sign-in: incorrect login id. */
    public static final Status flush = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_LOGIN_ID);
    /** Sign-in: incorrect password. */
    public static final Status setEventSender = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD);
    /** Sign-in: inactive subscription. */
    public static final Status alertSender = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION);
    /** Sign-in: throttled. */
    public static final Status flushPriorityEvent = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_THROTTLING);
    /** Sign-in: ineligible. */
    public static final Status addPendingContexts = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE);
    /** Sign-in: app update required. */
    public static final Status getPlatform = new NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED);
    /** Sign-in: incorrect phone number. */
    public static final Status isDisabled = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PHONE_NUMBER);
    /** Sign-in: unknown error. */
    public static final Status Logger$State = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_UNKNOWN);
    /** Sign-in: the response lacked needed fields. */
    public static final Status $values = new NetflixStatus(StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE);
    /** Creating an SSO token failed. */
    public static final Status NetflixAppPlatform$NetflixAppPlatformImpl = new NetflixStatus(StatusCode.CREATE_SSO_TOKEN_FAILURE);
    /** Sign-in: any other error code. */
    public static final Status getAllSnapshotsToSend = new NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);

    private JSONException() {
    }
}
