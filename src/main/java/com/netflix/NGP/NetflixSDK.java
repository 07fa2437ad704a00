/*
 * Bridges native game code to the Netflix games SDK and the Play in-app review library. onInit
 * must run first: it keeps the activity and application context, builds the SDK component
 * provider, and registers one event receiver that forwards UI-visibility and user-state events to
 * native code once callback IDs are registered. The other public methods either call the SDK
 * directly, post the call to the activity's UI thread, or start an asynchronous SDK request and
 * hand its result back through nativeOnCallback under a caller-supplied callback ID. Most methods
 * rely on the shared fields _netflix and _activity, and the event receiver reads the two event
 * callback IDs.
 */
package com.netflix.NGP;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.netflix.android.api.cloudsave.CloudSave;
import com.netflix.android.api.cloudsave.CloudSaveResolution;
import com.netflix.android.api.cloudsave.SlotInfo;
import com.netflix.android.api.common.NetflixSdkComponents;
import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.leaderboard.Leaderboards;
import com.netflix.android.api.netflixsdk.Locale;
import com.netflix.android.api.netflixsdk.NetflixProfile;
import com.netflix.android.api.netflixsdk.NetflixSdkProvider;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.android.api.player.NetflixPlayerIdentity;
import com.netflix.android.api.player.PlayerIdentity;
import com.netflix.android.api.stats.StatItem;
import com.netflix.android.api.stats.Stats;
import com.netflix.games.events.FirstTimeUserExperienceComplete;
import com.netflix.games.events.InGameEvent;

/**
 * Calls made before onInit find _netflix and _activity still null and throw NullPointerException,
 * so onInit is a precondition for every Thunk_ and slot method.
 */
public class NetflixSDK {

    private static final String TAG = "ZenStudios.NetflixSDK";
    private static final String BuildVersion = "LocalBuild";
    /**
     * Used both as the thread target for runOnUiThread and as the host passed to SDK UI calls and
     * the review flow.
     */
    private Activity _activity;
    /**
     * Application context from onInit, used to create the SDK provider and the ReviewManager.
     */
    private Context _appContext;
    private NetflixSdkComponents _netflix;
    /**
     * A value of -1 means no native handler is registered; onInit sets -1 and
     * Thunk_registerEventCallbackID replaces it.
     */
    private int _EventHandlerUserStateCallbackID;
    private int _EventHandlerNetflixUIVisibilityCallbackID;
    private long _nativeNetflixInterface = 0;

    /**
     * Single native entry point for asynchronous results. callBackID selects the native handler.
     * failureCode is 0 for cloud-save and user-state results, the status ordinal for stats and
     * leaderboards, and 1 or 0 for UI visibility. successObject is the SDK result, state, entry
     * data or null.
     */
    public static native void nativeOnCallback(int callBackID, int failureCode, Object successObject);

    public native void nativeOnNetflixUIVisibilityChanged(boolean visible);

    public native void nativeOnNetflixUserStateChanged(NetflixProfile previousProfile, NetflixProfile currentProfile);

    /**
     * Builds newline-prefixed key=value lines, for example "\ngamerProfileId=..." followed by
     * optional token and locale lines. It returns "" when the state or its profile is null. The
     * three locale lines are added together only when the locale is non-null, and a null locale
     * field is appended as "null" by StringBuilder.
     */
    private static String sdkStateToString(NetflixSdkState sdkState) {
        if (sdkState == null || sdkState.currentProfile == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        sb.append("\ngamerProfileId=").append(sdkState.currentProfile.gamerProfileId);

        // The token line is skipped entirely when there is no token, rather than printed as null.
        if (sdkState.currentProfile.netflixAccessToken != null) {
            sb.append("\nuserToken=").append(sdkState.currentProfile.netflixAccessToken);
        }

        if (sdkState.currentProfile.locale != null) {
            sb.append("\nlanguage=").append(sdkState.currentProfile.locale.language);

            sb.append("\ncountry=").append(sdkState.currentProfile.locale.country);

            sb.append("\nvariant=").append(sdkState.currentProfile.locale.variant);
        }

        return sb.toString();
    }

    // -------------------------------------------------------------------
    // Event Handling
    // -------------------------------------------------------------------
    private String _cachedPushNotificationPayload = null;
    /**
     * A single receiver instance is registered in onInit. Its callbacks read the callback ID
     * fields when each event fires, so IDs registered after onInit still apply to later events.
     */
    private final NetflixSdkEventHandler _netflixEventReceiver = new NetflixSdkEventHandler() {
        @Override
        public void onNetflixUiVisible() {
            // Called when Netflix SDK makes its UI visible; forwarded to native code with state 1.
            Log.d(TAG, "onNetflixUiVisible");
            // While the ID is still -1, events are only logged and dropped, not queued for later
            // delivery.
            if (_EventHandlerNetflixUIVisibilityCallbackID > -1 ) {
                nativeOnCallback(_EventHandlerNetflixUIVisibilityCallbackID, 1, null);
            }
        }

        @Override
        public void onNetflixUiHidden() {
            // Called when Netflix SDK hides its UI; forwarded to native code with state 0.
            Log.d(TAG, "onNetflixUiHidden");
            if (_EventHandlerNetflixUIVisibilityCallbackID > -1 ) {
                nativeOnCallback(_EventHandlerNetflixUIVisibilityCallbackID, 0, null);
            }
        }

        @Override
        public void onUserStateChange(NetflixSdkState sdkState) {
            // Called when the user state changes; user state can change because the user has navigated to
            // a new profile, signed in/out, etc.
            Log.d(TAG, "onSuccess sdkState=" + sdkState);
            // The whole state object goes to native code as successObject with failure code 0;
            // nothing here decides whether the change is a sign-in or a sign-out.
            if (_EventHandlerUserStateCallbackID > -1 ) {
                nativeOnCallback(_EventHandlerUserStateCallbackID, 0, sdkState);
            }
        }
    };

    // =============================================================
    public void onInit(Activity ctx) {
        Log.d(TAG, "init() 1");
        // Resetting to the -1 marker means that after a re-init, events are dropped until native
        // code registers its IDs again.
        _EventHandlerUserStateCallbackID = -1;
        _EventHandlerNetflixUIVisibilityCallbackID = -1;
        Log.d(TAG, "init() 2");
        // Both references are kept for the lifetime of this instance; the activity is the one
        // passed to the latest onInit.
        _appContext = ctx.getApplicationContext();
        _activity = ctx;
        Log.d(TAG, "init() 3");
        // Every later SDK access goes through this provider, so it must exist before the receiver
        // is registered on the next step.
        _netflix = NetflixSdkProvider.createNetflixSdkComponentProvider(_appContext);
        Log.d(TAG, "init() 4");

        // Set up the event notification handler
        _netflix.registerEventReceiver(_netflixEventReceiver);
        Log.d(TAG, "init() 5");
        // Logs a sample game event ("First Time User Experience Complete").
        Log.d(TAG, "init() 6: " + new FirstTimeUserExperienceComplete());
    }

    public void onDestroy() {
    }

    public void onResume(Activity ctx) {
    }

    // =============================================================

    public void Thunk_registerEventCallbackID(final int iEventHandlerCallbackID, final int iNetflixEventCallbackID) {
        Log.d(TAG, "Thunk_registerEventCallbackID iEventHandlerCallbackID="+iEventHandlerCallbackID);
        // No validation is done: any value of -1 or lower disables that forwarding, because the
        // receiver checks for values greater than -1.
        _EventHandlerUserStateCallbackID = iEventHandlerCallbackID;
        _EventHandlerNetflixUIVisibilityCallbackID = iNetflixEventCallbackID;
    }

    // ShowNetflixAccessButton() - is something we should call when any page being presented doesn't have an inline button from that page's own UI elements.
    public void Thunk_showNetflixAccessButton() {
        // exec on UI thread.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Your code to run in activity UI thread
                Log.d(TAG, "NetflixSDK.showNetflixAccessButton()");
                // This runs later on the UI thread; Thunk_showNetflixAccessButton has already
                // returned by then, so callers get no signal of when it took effect.
                _netflix.getNetflixSdk().showNetflixAccessButton(_activity);
            }
        });
    }
    
    // hideNetflixAccessButton() - is something we should call when any page being presented does have an inline button from that page's own UI elements.
    public void Thunk_hideNetflixAccessButton() {
        // exec on UI thread.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Your code to run in activity UI thread
                Log.d(TAG, "NetflixSDK.hideNetflixAccessButton()");
                _netflix.getNetflixSdk().hideNetflixAccessButton(_activity);
            }
        });
    }

    // Save Slots API
    public void saveSlot(final String slotName, final byte[] data, final int callBackID) {
        // The byte array is wrapped in a SlotInfo, and the result arrives asynchronously in the
        // callback below.
        _netflix.getCloudSave().saveSlot(slotName, new SlotInfo(data) , new CloudSave.SaveSlotCallback() {
            @Override
            public void onResult(CloudSave.SaveSlotResult result) {
                // The failure code is fixed at 0 for all cloud-save calls, so native code must
                // read success or failure from the result object itself.
                nativeOnCallback(callBackID, 0, result);
            }
        });
    }

    public void deleteSlot(String slotName, final int callBackID) {
        _netflix.getCloudSave().deleteSlot(slotName, new CloudSave.DeleteSlotCallback() {
            @Override
            public void onResult(CloudSave.DeleteSlotResult result) {
                nativeOnCallback(callBackID, 0, result);
            }});
    }

    // readSlot() - load the data from a slot
    public void readSlot(String slotName, final int callBackID) {
        _netflix.getCloudSave().readSlot(slotName, new CloudSave.ReadSlotCallback() {
            @Override
            public void onResult(CloudSave.ReadSlotResult result) {
                nativeOnCallback(callBackID, 0, result);
            }});
    }

    void resolveConflict(String selectedSlotName, int resolutionIndex, final int callBackID) {
        // resolutionIndex is used as an ordinal into CloudSaveResolution.values(); for example, 0
        // picks the first constant. A negative or too-large index throws
        // ArrayIndexOutOfBoundsException here, before the SDK is called, so no callback fires.
        _netflix.getCloudSave().resolveConflict(selectedSlotName, CloudSaveResolution.values()[resolutionIndex], new CloudSave.ResolveConflictCallback() {
            @Override
            public void onResult (CloudSave.ResolveConflictResult result) {
                nativeOnCallback(callBackID, 0, result);
            }});
    }

    public void getSlotIds(final int callBackID) {
        _netflix.getCloudSave().getSlotIds(new CloudSave.GetSlotIdsCallback() {
            @Override
            public void onResult(CloudSave.GetSlotIdsResult result) {
                nativeOnCallback(callBackID, 0, result);
            }});
    }

    /**
     * Unlike the button and auth calls, this runs on the caller's thread.
     */
    public void Thunk_leaveNetflixBreadcrumb(String sBreadCrumbText) {
        Log.d(TAG, "NetflixSDK.leaveBreadcrumb()");
        //domain-specific
        // Breadcrumb - A breadcrumb is a unit within a game that could be a level, a boss, or other aspect of gamer progression.
        _netflix.getNetflixSdk().leaveBreadcrumb(sBreadCrumbText);
    }

    public void Thunk_checkUserAuth() {
       Log.d(TAG, "Thunk_checkUserAuth");
        // exec on UI thread.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Your code to run in activity UI thread
                Log.d(TAG, "NetflixSDK.checkUserAuth()");
                _netflix.getNetflixSdk().checkUserAuth(_activity);
            }
        });
    }

    public void Thunk_setNetflixLocale(String language, String country, String variant) {
        // exec on UI thread.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Your code to run in activity UI thread
                Locale LocaleVal = new Locale();
                // The parameters are captured by the Runnable, so the Locale is built on the UI
                // thread after Thunk_setNetflixLocale has returned.
                LocaleVal.language = language;
                LocaleVal.country = country;
                LocaleVal.variant = variant;
                Log.d(TAG, "NetflixSDK.setLocale()");
                _netflix.getNetflixSdk().setLocale(LocaleVal);
            }
        });
    }
    /**
     * The event is passed straight to the SDK on the calling thread, and no native callback
     * follows.
     */
    public void Thunk_sendInGameEvent(InGameEvent inGameEvent) {
        Log.d(TAG, "Thunk_sendInGameEvent");
        // logInGameEvent() accepts the various in-game event types
        _netflix.getNetflixSdk().logInGameEvent(inGameEvent);
    }

    public String Thunk_getNetflixSDKVersion() {
        Log.d(TAG, "NetflixSDK.getSdkVersion()");
        // This is synchronous and returns whatever version string the SDK reports.
        return _netflix.getNetflixSdk().getSdkVersion();
    }

    public void Thunk_requestReview() {
        Log.d(TAG, "Thunk_requestReview");
        // A new ReviewManager is created on each call, from the application context.
        ReviewManager manager = ReviewManagerFactory.create(_appContext);
        // The review uses two asynchronous stages: this request yields a ReviewInfo, which the
        // success branch then uses to launch the flow on the activity.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // The launch outcome is ignored, and native code gets no callback for any outcome
                // of the review request.
                Task<Void> flow = manager.launchReviewFlow(_activity, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished; continue regardless of the result.
                });
            } else {
                // There was some problem, continue regardless of the result.
                int reviewErrorCode = ((ReviewException) task.getException()).getErrorCode();
                // A failed request is only logged with its error code.
                Log.d(TAG, "ERROR Thunk_requestReview - ErrorCode="+reviewErrorCode);
            }
        });
    }
    public String Thunk_getPlayerId() {
        Log.d(TAG, "NetflixSDK.Thunk_getPlayerId()");
        // Both a null identity interface and a null current player end up in the "" branch.
        PlayerIdentity currentPlayer = Thunk_getCurrentPlayer();
        if (currentPlayer != null) {
            Log.d(TAG, "NetflixSDK.Thunk_getPlayerId() - found: " + currentPlayer.getPlayerId());
            return currentPlayer.getPlayerId();
        }
        else {
            Log.d(TAG, "NetflixSDK.Thunk_getPlayerId() - identity null");
            return "";
        }
    }
    public String Thunk_getHandle() {
        String retVal = "";
        Log.d(TAG, "NetflixSDK.Thunk_getHandle()");
        PlayerIdentity currentPlayer = Thunk_getCurrentPlayer();
        // Both checks are needed: a player without a handle also returns "", not null.
        if (currentPlayer != null && currentPlayer.getHandle() != null) {
            Log.d(TAG, "NetflixSDK.Thunk_getHandle() - found: " + currentPlayer.getHandle());
            return currentPlayer.getHandle();
        }
        else {
            Log.d(TAG, "NetflixSDK.Thunk_getHandle() - player or handle null");
            return retVal;
        }
    }
    /**
     * Returns null when the identity interface is missing; otherwise it returns whatever the SDK
     * reports as the current player, which may also be null.
     */
    public PlayerIdentity Thunk_getCurrentPlayer() {
        Log.d(TAG, "NetflixSDK.Thunk_getCurrentPlayer()");
        // The identity interface can be null, so it is checked before use, unlike getStats or
        // getLeaderboards.
        NetflixPlayerIdentity identity = _netflix.getNetflixPlayerIdentity();
        if (identity == null) {
            Log.d(TAG, "NetflixSDK.Thunk_getCurrentPlayer() - identity interface null");
            return null;
        }
        Log.d(TAG, "NetflixSDK.Thunk_getCurrentPlayer() - found");
        return identity.getCurrentPlayer();
    }

    public void Thunk_submitStatNow(final int callBackID, String name, long value) {
        // The stats interface is used without a null check.
        Stats stats = _netflix.getStats();

        StatItem item = new StatItem();
        item.name = name;
        item.value = value;
        stats.submitStatNow(item, new Stats.SubmitStatCallback() {
            @Override
            public void onResult(Stats.SubmitStatResult result) {
                // Here the status ordinal is passed as the failure code, for example 0 for the
                // first status constant, and the full result is passed in every case.
                nativeOnCallback(callBackID, result.status.ordinal(), result);
            }
        });
    }

    // Leaderboard API
    // 1. Entries around the currently logged in player
    public void Thunk_getEntriesAroundCurrentPlayer(final int callBackID, String id, int size) {
        // size is forwarded unchanged as the number of entries to fetch around the player.
        _netflix.getLeaderboards().getEntriesAroundCurrentPlayer(id, size, new Leaderboards.LeaderboardEntriesCallback() {
            @Override
            public void onResult(Leaderboards.LeaderboardEntriesResult result) {
                // Ordinal 0 is treated as success, and only then is the page read, passing its
                // entry list. Any other status passes null, so native code must branch on the
                // code.
                if ( result.status.ordinal() == 0 ) {
                    nativeOnCallback(callBackID, result.status.ordinal(), result.page.getLeaderboardEntries());
                }
                else {
                    // The numeric status still reaches native code, so the reason for failure is
                    // not lost.
                    nativeOnCallback(callBackID, result.status.ordinal(), null);
                }
            }
        });
    }

    // 2. Lookup entry of currently logged in player
    public void Thunk_getCurrentPlayerEntry(final int callBackID, String id) {
        // Only a single entry is requested, so success passes one entry object rather than a list.
        _netflix.getLeaderboards().getCurrentPlayerEntry(id, new Leaderboards.LeaderboardEntryCallback() {
            @Override
            public void onResult(Leaderboards.LeaderboardEntryResult result) {
                // This uses the same ordinal-0 success rule as the other leaderboard calls.
                if ( result.status.ordinal() == 0 ) {
                    nativeOnCallback(callBackID, result.status.ordinal(), result.leaderboardEntry);
                }
                else {
                    nativeOnCallback(callBackID, result.status.ordinal(), null);
                }
            }
        });
    }

    // 3. Top entries of a leaderboard
    public void Thunk_getTopEntries(final int callBackID, String id, int size) {
        _netflix.getLeaderboards().getTopEntries(id, size, new Leaderboards.LeaderboardEntriesCallback() {
            @Override
            public void onResult(Leaderboards.LeaderboardEntriesResult result) {
                // This follows the same rule as the around-player query: the entry list on ordinal
                // 0, otherwise null alongside the status ordinal.
                if ( result.status.ordinal() == 0 ) {
                    nativeOnCallback(callBackID, result.status.ordinal(), result.page.getLeaderboardEntries());
                }
                else {
                    nativeOnCallback(callBackID, result.status.ordinal(), null);
                }
            }
        });
    }
}
