package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The test allocations of the device, as a JSON object of test id to cell.
 */
public class TestAllocations extends Context {

    private JSONObject allocations;

    public TestAllocations(JSONObject allocations) {
        addContextType("TestAllocations");

        this.allocations = allocations;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addJsonToJson(json, "allocations", allocations);

        return json;
    }
}
