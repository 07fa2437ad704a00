package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.PlatformClientContext;

/**
 * The agent that keeps the signed-in user and the current profile.
 */
public interface UserAgent extends Agent, GameUserManager {
    /** Why the user was logged out. */
    enum LogoutReason {
        UserInitiated,
        MSL,
        SharedLogout,
        NgpAccessDeniedLogoutSuggested;

        /** The reason's name, as logged. */
        public String NetworkError() {
            return name();
        }
    }

    /** Sign-in state of the user. */
    enum UserState {
        NotSignedIn,
        SignedIn,
        SignedInForceSelectProfile
    }

    /** Gets the login configuration, from the cache or the network. */
    interface NgpLoginConfigCallback {
        void onLoginConfigSuccess(com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data loginConfig);

        void onLoginConfigFail(com.netflix.mediaclient.android.app.Status status);
    }

    /** Answer of a shared logout check. */
    interface SharedLogoutCheckCallback {
        void onSharedLogoutCheckDone(boolean shouldLogout);
    }

    /** The client context the agent was created with. */
    PlatformClientContext ParseError();

    /** The GraphQL repository. */
    com.netflix.nfgsdk.internal.graphql.d.ParseError JSONException();

    void addListener(UserStatusListener listener);

    UserProfile[] getAllProfiles();

    com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry getMSLUserCredentialRegistry();

    com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry getMSLUserCredentialRegistry(String profileId);

    void getNgpLoginConfiguration(NgpLoginConfigCallback callback);

    void loginUser(LoginParams loginParams, UserAgentCallback callback);

    void logoutUser(UserAgentCallback callback);

    void refreshProfiles(RefreshAccountWorkflow.RefreshAccountCallback callback);

    void requestNgpAccessLogout(LogoutReason logoutReason, UserAgentCallback callback);

    void selectProfile(String profileId, String pin, UserAgentCallback callback);

    void removeListener(UserStatusListener listener);

    String getCurrentAppLanguage();

    String getCurrentPlayerId();

    UserProfile getCurrentProfile();

    String getCurrentProfileGuid();

    UserState getUserState();

    boolean isCurrentProfileActivated();

    boolean isUserLoggedIn();

    boolean oneTimeDeleteUserData();

    void onGamerAccessTokenRenewed(String renewedGamerAccessToken);

    void performSharedLogoutCheck(SharedLogoutCheckCallback callback);

    void requestMslLogout();

    void requestSharedLogout();

    void startSsoFlow();
}
