package com.netflix.mediaclient.service.user;

/**
 * Told when the user logs in, logs out or changes profile.
 */
public interface UserStatusListener {
    void onLogin();

    void onLogout(UserAgent.LogoutReason logoutReason);

    void onProfileChange(boolean success);
}
