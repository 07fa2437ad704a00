package com.netflix.cl.model.game.mobile;

/**
 * The area a mobile error happened in.
 */
public enum ErrorType {
    identity
}
