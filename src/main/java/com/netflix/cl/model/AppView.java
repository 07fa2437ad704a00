package com.netflix.cl.model;

/**
 * The screens and views the SDK shows.
 */
public enum AppView {
    ngdpUi,
    achievementsList,
    achievementUnlockedNotification,
    editPublicHandle
}
