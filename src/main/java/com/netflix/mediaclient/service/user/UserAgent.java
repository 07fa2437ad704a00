package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.PlatformClientContext;

/**
 * The agent that keeps the signed-in user and the current profile.
 */
public interface UserAgent extends Agent {
    /** Why the user was logged out. */
    enum LogoutReason {
        UserInitiated,
        MSL,
        SharedLogout,
        NgpAccessDeniedLogoutSuggested
    }

    /** Sign-in state of the user. */
    enum UserState {
        NotSignedIn,
        SignedIn,
        SignedInForceSelectProfile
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
