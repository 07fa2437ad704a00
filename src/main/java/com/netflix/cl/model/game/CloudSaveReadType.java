package com.netflix.cl.model.game;

/**
 * The cloud save read requests.
 */
public enum CloudSaveReadType {
    getIds,
    readId
}
