/*
 * Logs the contents of the local achievements cache as a gameplay event: the caller passes the
 * cached records, and toJSONObject puts them under "records" after the parent's fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.AchievementDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports every entry of the local achievements cache.
 */
public class SummarizeAchievementsCache extends GameplayEvent {

    /**
     * Each AchievementDbRecord covers one named achievement for one profile guid, with its unlock
     * and notification state.
     */
    private AchievementDbRecord[] records;

    public SummarizeAchievementsCache(AchievementDbRecord[] records, String initialContextId) {
        super(initialContextId);

        addContextType("game.mobile.SummarizeAchievementsCache");

        this.records = records;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "records", records);

        return json;
    }
}
