package com.netflix.cl.model.game;

/**
 * The SDK area an error happened in.
 */
public enum ErrorType {
    identity,
    cloudSave,
    leaderboardApi,
    achievementsApi
}
