package com.netflix.cl.model.game;

/**
 * Whether a logged cloud save request was sent or its response received.
 */
public enum CloudSaveRequestStatus {
    sent,
    received
}
