package com.netflix.cl.model.game;

/**
 * The cloud save write requests.
 */
public enum CloudSaveWriteType {
    saveSlot,
    deleteSlot,
    resolveSlotLocal,
    resolveSlotRemote
}
