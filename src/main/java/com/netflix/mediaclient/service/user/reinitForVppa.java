/*
 * Keeps the signed-in user, the list of user profiles, the current profile and whether that
 * profile is activated, and persists them as named entries through ExtLogger. AuthFailureError()
 * restores this state at start-up and activates the stored profile only if MSL knows it.
 * setUserProfiles and onProfileDataFetched later replace the list or the current profile, and both
 * route activation through NetworkError(String, TimeoutError). ServerError derives the sign-in
 * state from the current profile and the activation flag. Logout clears memory and the ID
 * registry, while values() removes the stored entries.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;
import android.os.Handler;

import com.netflix.cl.model.event.session.ProfileGuid;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.ui.api.ProfileGateReason;
import com.netflix.mediaclient.util.removeContext;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import java.util.ArrayList;
import java.util.List;

public final class reinitForVppa {

    private static final String TAG = "nf_userAgent_manager";
    private static final String USER_PROFILES_FILE_NAME = "useragent_userprofiles_data";
    private static final String USER_FILE_NAME = "useragent_user_data";
    private static final String CURRENT_PROFILE_FILE_NAME = "useragent_current_profile_id";
    /**
     * PasswordLoginFlow sets this same name on successful login; values() removes it with a
     * different store call than the other entries.
     */
    private static final String USER_STATUS_LOGIN_FILE_NAME = "nf_user_status_loggedin";
    /**
     * Key for looking up the MSL service from serviceManager.
     */
    private static final String MSL = "msl";

    private final PlatformClientContext platformContext;
    private final Context appContext;
    private final com.netflix.mediaclient.service.AuthFailureError serviceManager;

    /**
     * Registry of the user ID for the current profile: AuthFailureError() reads it,
     * AuthFailureError(id) writes it, and ParseError() clears it on logout.
     */
    private final values userIdRegistry;

    private List<UserProfile> userProfiles;
    /**
     * Read once in the constructor and never updated, so it keeps the start-up value even after
     * later switches.
     */
    private final String currentProfileId;
    private UserProfile currentProfile;
    private User user;
    /**
     * Set true only by NetworkError for qualifying sources, and reset only on logout.
     */
    private boolean profileActivated;

    private final AuthFailureError pinStore;

    reinitForVppa(final PlatformClientContext platformContext, Handler handler,
                    final com.netflix.mediaclient.service.AuthFailureError serviceManager) {
        this.platformContext = platformContext;
        appContext = this.platformContext.NoConnectionError();
        this.userIdRegistry = new values(appContext, serviceManager);
        this.serviceManager = serviceManager;
        // Defaults to null when no current profile ID is stored.
        currentProfileId = com.netflix.mediaclient.util.ExtLogger.NetworkError(appContext, CURRENT_PROFILE_FILE_NAME, null);
        pinStore = new AuthFailureError(appContext);
    }

    /**
     * Loads stored user profiles and user, and restores the current profile if it is known to MSL.
     */
    void AuthFailureError() {
        // User profiles
        String userProfilesJson = com.netflix.mediaclient.util.ExtLogger.NetworkError(appContext, USER_PROFILES_FILE_NAME,
                null);
        Log.NetworkError(TAG, "User profiles JSON: %s", userProfilesJson);
        if (userProfilesJson != null) {
            // Profiles stay null when nothing is stored; NetworkError and findUserProfile both
            // handle a null list.
            userProfiles = Logger.JSONException(userProfilesJson);
        } else {
            Log.ParseError(TAG, "User profiles JSON not found!");
        }

        // User
        String userJson = com.netflix.mediaclient.util.ExtLogger.NetworkError(appContext, USER_FILE_NAME, null);
        Log.NetworkError(TAG, "User JSON: %s", userJson);
        if (userJson != null) {
            if (Log.ParseError()) {
                Log.JSONException("nf_service_user_agent", "populateUser with json " + userJson);
            }
            User user = null;
            // An entry rejected by removeContext.ParseError leaves the user null instead of being
            // parsed.
            if (!removeContext.ParseError(userJson)) {
                user = new com.netflix.mediaclient.service.webclient.model.leafs.JSONException(userJson);
                if (Log.ParseError()) {
                    Log.JSONException("nf_service_user_agent", "has user " + user);
                }
            }
            this.user = user;
        } else {
            Log.ParseError(TAG, "User JSON not found!");
        }

        String profileId = currentProfileId;
        Log.NetworkError(TAG, "Current profile ID: %s, user is logged in.", profileId);

        final com.netflix.mediaclient.service.msl.NoConnectionError msl =
                (com.netflix.mediaclient.service.msl.NoConnectionError) serviceManager.AuthFailureError(MSL);
        // Nothing is activated when MSL does not know the stored ID, so currentProfile stays null
        // and ServerError reports NotSignedIn.
        if (!msl.AuthFailureError(profileId)) {
            // Profile unknown to MSL is not activated
            Log.JSONException(TAG, "User is NOT know to MSL! Do NOT activate profile!");
            return;
        }

        Log.JSONException(TAG,"User is known to MSL, check restrictions....");
        // The registry is written before activation so its user ID matches the restored profile;
        // restoreProfile keeps a PIN-locked profile unactivated.
        userIdRegistry.AuthFailureError(profileId);
        NetworkError(profileId, TimeoutError.restoreProfile);

    }

    /**
     * Returns true if current profile is activated or not
     */
    boolean EventSender() {
        return profileActivated;
    }

    public void onColdStart(boolean coldStart) {
        // When coldStart is true, currentProfile must already be set, since it is read without a
        // null check; the profile gate opens for a PIN-locked profile or when Logger.JSONException
        // returns true for it.
        if (coldStart && (currentProfile.isProfilePinLocked() || Logger.JSONException(currentProfile))) {
            //Current profile is pin locked, handle it by starting profile gate
            //so user can enter pin
            Log.JSONException(TAG, "Application cold start and current profile is pin locked, handle it by starting profile gate,"
                    + " so user can enter pin");
            platformContext.Request().showProfileGate(ProfileGateReason.currentProfilePinLocked);
        }
    }

    /**
     * Set current user profile and mark it as activated depending on the source
     *
     * @param profileId ID of the profile to set as current
     * @param source    ProfileActivatedSource Source which initiated switching user profile
     */
    public void NetworkError(final String profileId, TimeoutError source) {
        // Without a profile list, the current profile is cleared and nothing is activated.
        if (userProfiles == null) {
            currentProfile = null;
            Log.NetworkError(TAG, "mListOfUserProfiles is null");
            return;
        }
        // get profile object for given id
        for (UserProfile profile : userProfiles) {
            // The first profile whose GUID equals profileId becomes current; if none matches, the
            // code after the loop clears currentProfile.
            if (profile.getProfileGuid().equals(profileId)) {
                Log.NetworkError(TAG, "profileActivated:: current user profile set to: %s",
                        profileId);
                currentProfile = profile;
                // switchProfile and currentProfileDeleted always activate, and restoreProfile
                // activates only an unlocked profile. Any other source leaves profileActivated as
                // it was, which may still be true from earlier.
                if (source == TimeoutError.switchProfile
                        || (source == TimeoutError.restoreProfile && !profile.isProfilePinLocked())
                        || source == TimeoutError.currentProfileDeleted) {
                    Log.NetworkError(TAG, "ProfileActivatedSource is %s, mark current profile as activated", source);
                    profileActivated = true;
                    // A new logging session is started only when the profile becomes activated
                    // here.
                    com.netflix.cl.Logger.INSTANCE.startSession(new ProfileGuid(profileId));
                } else { // Restored pin locked profile stays not activated
                    Log.NetworkError(TAG, "%s, keep current profile as NOT activated. Current state: %b", source.name(), profileActivated);
                }
                // Set language immediately
                eventAdded.JSONException(appContext).ParseError(
                        currentProfile.getPrimaryLanguage());

                // Both branches below only log; nothing else depends on the source here.
                if (source == TimeoutError.restoreProfile) {
                    Log.JSONException(TAG, "Re-init existing user on cold start, send check in.");
                    if (currentProfile.isProfilePinLocked()) {
                        Log.JSONException(TAG, "Re-init existing user on cold start, profile is locked.");
                    } else {
                        Log.JSONException(TAG, "Re-init existing user on cold start, profile is NOT locked.");
                    }
                } else { //when login or switch profile
                    Log.JSONException(TAG, "Login or switch profile, notify others...");
                }

                return;
            }
        }
        currentProfile = null;
        Log.NetworkError(TAG, "Activated ProfileId not found in list of user profiles: ");
    }

    User NoConnectionError() {
        return user;
    }

    void setUser(User user) {
        // Ignore null user data
        if (user == null) {
            // A null user is ignored, so neither the in-memory user nor the stored entry changes.
            Log.NetworkError(TAG, "new user data is null");
            return;
        }

        this.user = user;
        Context context = appContext;
        String userJson = user.toString();
        if (Log.ParseError()) {
            Log.JSONException("nf_service_user_agent", "persistUser " + userJson);
        }
        // AuthFailureError() later passes this stored toString text back into the user model
        // constructor on restore.
        com.netflix.mediaclient.util.ExtLogger.JSONException(context, USER_FILE_NAME, userJson);
    }

    String getPackageName() {
        return appContext.getPackageName();
    }

    public List<UserProfile> Request$ResourceLocationType() {
        return userProfiles;
    }

    /**
     * Example: after a cold start restores a PIN-locked profile, profileActivated is false, so
     * isSignedIn is false and the result is SignedInForceSelectProfile even with all auth data
     * present. An unlocked profile with gamer profile ID, logging ID and access token gives
     * SignedIn; missing any one of the three also gives SignedInForceSelectProfile.
     */
    UserAgent.UserState ServerError() {
        // if we do not have current profile, we are obviously not logged in
        // if current profile is usable AND has logging and gamer auth data we are signed in
        if (currentProfile == null) {
            return UserAgent.UserState.NotSignedIn;
        }

        final boolean isSignedIn = (!currentProfile.isProfilePinLocked() || profileActivated); // either activated or not pin locked
        boolean hasValidAuth = currentProfile.getGamerProfileId() != null
                && currentProfile.getLoggingId() != null
                && currentProfile.getGamerAccessToken() != null;
        if (isSignedIn
                && hasValidAuth) {
            return UserAgent.UserState.SignedIn;
        }

        // Otherwise profile has to be selected first.
        return UserAgent.UserState.SignedInForceSelectProfile;
    }

    /**
     * Returns the current profile ID read from storage when this manager was created.
     */
    public String getCurrentProfileId() {
        return currentProfileId;
    }

    /**
     * Removes all data which is connecting device with user/household
     */
    void values() {
        // Removes stored entries only; the in-memory user, profiles and current profile are left
        // as they are, and logout clears those separately.
        com.netflix.mediaclient.util.reinitForVppa store = new com.netflix.mediaclient.util.reinitForVppa(appContext);
        store.AuthFailureError(USER_PROFILES_FILE_NAME);
        store.AuthFailureError(USER_FILE_NAME);
        store.AuthFailureError(CURRENT_PROFILE_FILE_NAME);
        store.NoConnectionError(USER_STATUS_LOGIN_FILE_NAME);
        store.AuthFailureError();
    }

    void storePin(String profileId, String cleartextPin) {
        // Stored by profile ID; getPinForProfile reads it back by the profile's GUID.
        pinStore.ParseError(profileId, cleartextPin);
    }

    String getPinForProfile(UserProfile activeProfile) {
        // Returns null for an unlocked profile without reading the store; the offline switch
        // treats a null PIN as a mismatch but only asks for locked profiles.
        if (activeProfile.isProfilePinLocked()) {
            return pinStore.JSONException(activeProfile.getProfileGuid());
        } else {
            return null;
        }
    }

    public values JSONException() {
        return userIdRegistry;
    }

    /**
     * Handles User profiles list: sets current activated profile from user profile list if valid, otherwise switch to primary one
     */
    public void setUserProfiles(List<UserProfile> newUserProfiles, boolean coldStart) {
        if (newUserProfiles == null) {
            Log.NetworkError(TAG, "new userProfiles data is null");
            return;
        }

        // The list is replaced before the search, so it is kept and stored even when the current
        // profile is not found.
        userProfiles = newUserProfiles;
        String userId = userIdRegistry.AuthFailureError();
        Log.NetworkError(TAG, "UserId for current profile: %s", userId);
        // Check if current profile is in this list and if not set primary one
        boolean hasProfile = false;

        for (UserProfile profile : newUserProfiles) {
            // Profiles with a null GUID are skipped, and the match is against the registry user
            // ID, not currentProfileId.
            if (profile.getProfileGuid() == null
                    || !profile.getProfileGuid().equals(userId)) {
                continue;
            }

            hasProfile = true;
            Log.NetworkError(TAG, "Current profile found: %s", profile);

            // Save loggingId and gamer profile stuff
            String loggingId = null;
            String gamerProfileId = null;
            String gamerAccessToken = null;
            // Values from the previous current profile fill gaps in the new entry, while a value
            // the new one carries wins. If the old profile had logging ID L and the new one has
            // none, the new one receives L. With no previous profile the gaps stay null.
            if (currentProfile != null) {
                loggingId = currentProfile.getLoggingId();
                gamerProfileId = currentProfile.getGamerProfileId();
                gamerAccessToken = currentProfile.getGamerAccessToken();
            }
            if (profile.getLoggingId() != null) {
                Log.NetworkError(TAG, "New current profile logging ID: %s", profile.getLoggingId());
            } else {
                Log.NetworkError(TAG, "Saving current profile logging ID: %s", loggingId);
                profile.setLoggingId(loggingId);
            }
            if (profile.getGamerProfileId() != null) {
                Log.NetworkError(TAG, "New current profile game profile ID: %s",
                        profile.getGamerProfileId());
            } else {
                Log.NetworkError(TAG, "Saving current profile game profile ID: %s",
                        gamerProfileId);
                profile.setGamerProfileId(gamerProfileId);
            }
            if (profile.getGamerAccessToken() != null) {
                Log.NetworkError(TAG, "New current profile game access Token received");
            } else {
                Log.NetworkError(TAG, "Saving current profile game access Token");
                profile.setGamerAccessToken(gamerAccessToken);
            }

            currentProfile = profile;
            break;
        }

        // Current profile was not found!
        if (!hasProfile) {
            // With no user, the password login UI is shown and currentProfile keeps its previous
            // value.
            if (user == null) {
                Log.ParseError(TAG, "User not found.");
                platformContext.Request().showLoginPasswordUi();
            } else {
                Log.NoConnectionError(TAG, "Current profile is deleted from account: %s", currentProfile);
                Log.NetworkError(TAG, "Switch to primary profile as for login: %s", user.getUserGuid());
                // The user's GUID serves as the primary profile ID. It is written to the registry
                // and then activated with currentProfileDeleted, so it counts as activated even
                // when PIN-locked, and the profile gate lets the user choose another.
                userId = user.getUserGuid();
                userIdRegistry.AuthFailureError(userId);
                Log.NetworkError(TAG, "After:: MSLUserCredentialRegistry getUserId: %s ", userIdRegistry.AuthFailureError());

                // Set primary profile instead
                NetworkError(userIdRegistry.AuthFailureError(), TimeoutError.currentProfileDeleted);
                Log.JSONException(TAG, "Display profile gate, so user can select profile they want");
                platformContext.Request().showProfileGate(ProfileGateReason.currentProfileDeletedElsewhere);
            }
        }

        // Store user profiles
        Logger.NoConnectionError(appContext, userProfiles);

        // Same check as onColdStart, applied to the profile chosen above, if any, after the list is stored.
        if (coldStart && currentProfile != null
                && (currentProfile.isProfilePinLocked() || Logger.JSONException(currentProfile))) {
            //Current profile is pin locked, handle it by starting profile gate
            //so user can enter pin
            Log.JSONException(TAG, "Application cold start and current profile is pin locked, handle it by starting profile gate,"
                    + " so user can enter pin");
            platformContext.Request().showProfileGate(ProfileGateReason.currentProfilePinLocked);
        }
    }

    /**
     * Adds or replaces user profile in the list of profiles, loading the stored
     * list first if none is set, and stores the updated list.
     */
    void AuthFailureError(UserProfile userProfile) {
        // A null list is first loaded from storage if the stored text passes
        // removeContext.NetworkError; if nothing usable results, an empty list is started so the
        // profile can be added to it.
        if (userProfiles == null) {
            final String jsonProfiles = com.netflix.mediaclient.util.ExtLogger.NetworkError(appContext, USER_PROFILES_FILE_NAME, null);
            if (removeContext.NetworkError(jsonProfiles)) {
                userProfiles = Logger.JSONException(jsonProfiles);
            }
            if (userProfiles == null) {
                userProfiles = new ArrayList<>();
            }
        }
        boolean hasProfile = false;
        int index = 0;
        for (UserProfile profile : userProfiles) {
            // Profiles are matched by GUID via removeContext.AuthFailureError. A match is replaced
            // at the same position, otherwise the profile is appended, and the whole list is then
            // stored.
            if (removeContext.AuthFailureError(profile.getProfileGuid(), userProfile.getProfileGuid())) {
                hasProfile = true;
                break;
            }
            index++;
        }

        if (hasProfile) {
            userProfiles.set(index, userProfile);
        } else {
            userProfiles.add(userProfile);
        }
        Logger.NoConnectionError(appContext, userProfiles);
    }

    /**
     * Sets user profiles on login and stores them, without changing the current profile.
     */
    void setUserProfilesOnLogin(List<UserProfile> newUserProfiles) {
        if (newUserProfiles == null) {
            Log.NetworkError(TAG, "new userProfiles data is null");
            return;
        }

        // Unlike setUserProfiles, this neither searches for nor changes the current profile, and
        // it carries no IDs or tokens over from it.
        userProfiles = newUserProfiles;
        String userId = userIdRegistry.AuthFailureError();
        Log.NetworkError(TAG, "UserId for current profile: %s", userId);

        Log.JSONException(TAG,"New login there is no need to transfer anything.");
        // Store user profiles
        Logger.NoConnectionError(appContext, userProfiles);

    }

    public UserProfile NetworkError() {
        return currentProfile;
    }

    UserProfile findUserProfile(String profileId) {
        // Returns null for a null list or an ID rejected by removeContext.ParseError; null entries
        // are skipped and the first GUID match wins.
        if (userProfiles == null || removeContext.ParseError(profileId)) {
            return null;
        }
        // Search for profile
        for (UserProfile userProfile : userProfiles) {
            if (userProfile != null && profileId.equals(userProfile.getProfileGuid())) {
                return userProfile;
            }
        }

        return null;
    }

    /**
     * userProfile must be non-null, as its GUID is read at the end. The registry receives
     * profileId, while activation uses the profile's own GUID.
     */
    void onProfileDataFetched(final String profileId, final UserProfile userProfile) {
        // Register new profile ID with the user ID registry
        userIdRegistry.AuthFailureError(profileId);
        Log.NetworkError(TAG, "handleProfileDataFetched:: new profile %s, update...", profileId);

        // Add or replace profile in array of profiles
        AuthFailureError(userProfile);

        // Set language immediately
        if (userProfile != null) {
            Log.NetworkError(TAG, "handleProfileDataFetched:: set language to %s ", userProfile.getPrimaryLanguage());
            eventAdded.JSONException(appContext).ParseError(
                    userProfile.getPrimaryLanguage());
        }

        // Set as current profile
        currentProfile = userProfile;
        Log.NetworkError(TAG, "Set new profile %s", userProfile);
        // The profile was upserted into the list above before this call. That order matters
        // because NetworkError looks the profile up there by GUID and would clear currentProfile
        // if it were missing.
        NetworkError(userProfile.getProfileGuid(), TimeoutError.switchProfile);
    }

    void AuthFailureError(final UserAgent.LogoutReason reason) {
        Log.NetworkError(TAG, "onLogout:: %s", reason);
        // Clear user ID registry
        userIdRegistry.ParseError();
        // Stored entries are not removed here; values() does that.
        currentProfile = null;
        userProfiles = null;
        user = null;
        profileActivated = false;
        // Unless this logout was itself shared, a logout blob is written. Its creation time and
        // shared sign-out time are set to the same current millisecond, and the package name is
        // the writer.
        if (reason != UserAgent.LogoutReason.SharedLogout) {
            Log.JSONException(TAG, "onLogout:: updating shared logout time.");
            NgpStoreApi storeApi = serviceManager.JSONException();
            NgpStoreApi.LogoutStoreBlob blob = new NgpStoreApi.LogoutStoreBlob();
            blob.creationTimeInMs = blob.sharedSignOutTime = System.currentTimeMillis();
            blob.writer = appContext.getPackageName();
            storeApi.writeLogoutStore(blob);
        } else {
            Log.JSONException(TAG, "onLogout:: not writing shared logout time");
        }
    }
    /**
     * @return true if current profile is known to MSL.
     */
    boolean isCurrentProfileKnownToMsl() {
        UserProfile current = currentProfile;
        // Returns false when there is no current profile or it has no GUID; otherwise MSL decides.
        if (current == null) {
            return false;
        }
        String id = current.getProfileGuid();
        if (id == null) {
            return false;
        }
        final com.netflix.mediaclient.service.msl.NoConnectionError msl =
                (com.netflix.mediaclient.service.msl.NoConnectionError) serviceManager.AuthFailureError(MSL);
        return msl.AuthFailureError(id);
    } 
}
