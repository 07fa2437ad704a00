/*
 * Attempts a profile switch without network access, using only data already held locally.
 * NetworkError runs a fixed sequence of checks against the inherited userData and msl: the profile
 * must be in the stored list, carry gamer and logging IDs, and have an MSL user ID token; the
 * credential user ID must be set; and a PIN-locked profile needs a matching stored PIN. Every
 * outcome, success or failure, ends in endSwitch with its own status constant. Only a full pass
 * activates the profile through userData.onProfileDataFetched, after calling
 * sessionLogger.valueOf().
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.util.removeContext;

/**
 * Switches profile while offline.
 */
final class OfflineProfileSwitch extends NoConnectionError implements send {

    private static final String TAG = "nf_userAgent_FlowProfileOffline";

    /**
     * Called once, just before a successful switch activates the new profile.
     */
    private final com.netflix.mediaclient.service.logging.AuthFailureError sessionLogger;

    OfflineProfileSwitch(Handler handler, UserAgentImpl agent, com.netflix.mediaclient.service.msl.NoConnectionError msl, com.netflix.mediaclient.service.logging.AuthFailureError sessionLogger) {
        super(handler, agent, msl);
        this.sessionLogger = sessionLogger;
    }

    /**
     * Single exit for every branch of NetworkError. It passes the status and callback to
     * Logger.AuthFailureError together with userData.NetworkError() as read at this moment, so on
     * success that value is read after onProfileDataFetched has run. It then passes the status to
     * ExtLogger with the agent's event sender.
     */
    private void endSwitch(final Status status, final UserAgentCallback callback) {
        Log.AuthFailureError(TAG, "selectProfileEnded %s", status);
        Logger.AuthFailureError(context, status, null, userData.NetworkError(), callback);
        ExtLogger.NoConnectionError(context, agent.EventSender(), status);
    }

    @Override
    public final void NetworkError(final String profileId, String pin, final UserAgentCallback callback) {
        Log.AuthFailureError(TAG, "Trying to switch to profile ID when offline: %s ", profileId);
        // Find if this one exists in our list of profiles
        UserProfile newActivatedProfile = userData.findUserProfile(profileId);

        // Unknown profile, we can not switch
        if (newActivatedProfile == null) {
            Log.AuthFailureError(TAG, "Unknown profile ID: %s ", profileId);
            endSwitch(com.netflix.mediaclient.android.app.JSONException.endSession, callback);
            return;
        } else if (profileId == null) { //This should never happen!
            Log.NetworkError(TAG, "ProfileId can not ba null!");
            endSwitch(com.netflix.mediaclient.android.app.JSONException.endSession, callback);
            return;
        } else  if (newActivatedProfile.getGamerProfileId() == null || newActivatedProfile.getLoggingId() == null) {
            Log.AuthFailureError(TAG, "Unknown game profile ID or logging ID, we can not switch when offline: %s ", profileId);
            // A missing gamer profile ID or logging ID fails with reportOnStartSession, distinct
            // from the endSession status used for an unknown profile.
            endSwitch(com.netflix.mediaclient.android.app.JSONException.reportOnStartSession, callback);
            return;

        } else  if (!msl.AuthFailureError(profileId)) { //If we do not have user ID token, we can not switch
            Log.AuthFailureError(TAG, "We do not have user ID token, we can not switch when offline: %s ", profileId);
            endSwitch(com.netflix.mediaclient.android.app.JSONException.dumpSession, callback);
            return;

        } else {
            //if credential user ID is unknown we can not switch
            final String credentialUserId = userData.JSONException().AuthFailureError();
            // A credential user ID that removeContext.ParseError rejects stops the switch with
            // endSession.
            if (removeContext.ParseError(credentialUserId)) {
                Log.AuthFailureError(TAG, "Unknown credentialUserId: %s", credentialUserId);
                endSwitch(com.netflix.mediaclient.android.app.JSONException.endSession, callback);
                return;
            }

            // Starts true so a profile without a PIN lock passes. For a locked profile the stored
            // PIN must be non-null and equal to the given one: stored 1234 with pin 1234 passes,
            // while a missing stored PIN fails even when pin is null.
            boolean pinCorrect = true;
            // If profile is pin protected, but given pin does not match the stored one
            // we can not switch profile
            if (newActivatedProfile.isProfilePinLocked()) {
                String currentPinCode = userData.getPinForProfile(newActivatedProfile);
                if (currentPinCode != null && currentPinCode.equals(pin)) {
                    Log.JSONException(TAG, "Account is pin protected, pin is matched, proceed!");
                } else {
                    pinCorrect = false;
                    Log.NetworkError(TAG, "Account is pin protected, but pin is NOT matched, abort!");
                }
            } else {
                Log.JSONException(TAG, "Account is NOT pin protected, proceed!");
            }

            if (pinCorrect) {
                sessionLogger.valueOf();
                // Set profile as active
                userData.onProfileDataFetched(profileId, newActivatedProfile);
                endSwitch(com.netflix.mediaclient.android.app.JSONException.JSONException, callback);
            } else {
                // A wrong PIN is the only case reported with dumpExlusiveSessions.
                endSwitch(com.netflix.mediaclient.android.app.JSONException.dumpExlusiveSessions, callback);
            }
        }
    }
}
