/*
 * Leaderboard fetch operations, written under "service" by leaderboard events.
 */
package com.netflix.cl.model.game;

/**
 * The leaderboard requests.
 */
public enum LeaderboardService {
    fetchInfo,
    fetchTop,
    fetchMore,
    fetchUser,
    fetchAroundUser
}
