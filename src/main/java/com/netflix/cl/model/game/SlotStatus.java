package com.netflix.cl.model.game;

/**
 * Where the data of a stored cloud save slot stands.
 */
public enum SlotStatus {
    local,
    remote,
    conflict
}
