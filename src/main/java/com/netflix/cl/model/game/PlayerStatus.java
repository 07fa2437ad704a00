package com.netflix.cl.model.game;

/**
 * The outcome of looking up one player.
 */
public enum PlayerStatus {
    ok,
    notFound,
    unavailable
}
