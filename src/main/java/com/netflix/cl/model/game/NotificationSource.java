package com.netflix.cl.model.game;

/**
 * Where an achievement notification came from.
 */
public enum NotificationSource {
    sdk
}
