/*
 * Holds one row of the achievements cache and turns it into a flat JSON object for the cache
 * summary event. Every field comes from the constructor, and none is checked or derived.
 * toJSONObject starts from an empty object, not a parent's, and writes each field under its own
 * name: strings through addStringToJson, and the boxed flags and timestamps through
 * addObjectToJson.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored achievement entry, as reported in a summary of the achievements cache.
 */
public class AchievementDbRecord implements JsonSerializer {

    /**
     * Boxed types let each flag or timestamp be null, unlike primitives, which would always hold a
     * value.
     */
    private Boolean isNotifyUser;
    /**
     * Timestamps are Long values in whatever unit the caller supplies; nothing here converts them.
     */
    private Long remoteCreateTimestamp;
    private String profileGuid;
    private Long notificationTimestamp;
    private Boolean isUnlocked;
    private Long unlockTimestamp;
    private Boolean isHidden;
    private String name;
    private Boolean isAwaitingUnlock;

    public AchievementDbRecord(Boolean isNotifyUser, Long remoteCreateTimestamp, String profileGuid, Long notificationTimestamp, Boolean isUnlocked, Long unlockTimestamp, Boolean isHidden, String name, Boolean isAwaitingUnlock) {
        this.isNotifyUser = isNotifyUser;
        this.remoteCreateTimestamp = remoteCreateTimestamp;
        this.profileGuid = profileGuid;
        this.notificationTimestamp = notificationTimestamp;
        this.isUnlocked = isUnlocked;
        this.unlockTimestamp = unlockTimestamp;
        this.isHidden = isHidden;
        this.name = name;
        this.isAwaitingUnlock = isAwaitingUnlock;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addObjectToJson(json, "isNotifyUser", isNotifyUser);
        ExtCLUtils.addObjectToJson(json, "remoteCreateTimestamp", remoteCreateTimestamp);
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(json, "notificationTimestamp", notificationTimestamp);
        ExtCLUtils.addObjectToJson(json, "isUnlocked", isUnlocked);
        ExtCLUtils.addObjectToJson(json, "unlockTimestamp", unlockTimestamp);
        ExtCLUtils.addObjectToJson(json, "isHidden", isHidden);
        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addObjectToJson(json, "isAwaitingUnlock", isAwaitingUnlock);

        return json;
    }
}
