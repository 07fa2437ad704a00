package com.netflix.cl.model.game;

/**
 * The ways of signing in.
 */
public enum AuthType {
    password
}
