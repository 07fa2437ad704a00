package com.netflix.cl.model.game.mobile;

/**
 * The ways of signing in on mobile.
 */
public enum AuthType {
    password,
    sso
}
