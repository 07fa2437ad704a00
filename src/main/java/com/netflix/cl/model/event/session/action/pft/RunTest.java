/*
 * Models a tracked action event for one test run, tagged with the context type pft.RunTest. The
 * constructor stores the parent and current views, run type, source reference, command, run id and
 * scenario name it is given. toJSONObject starts from the parent's JSON, built from the
 * trackingInfo passed up at construction, and adds each stored value under a fixed key.
 */
package com.netflix.cl.model.event.session.action.pft;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.ActionTracked;
import com.netflix.cl.model.pft.RunType;
import com.netflix.cl.model.pft.SourceCodeReference;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RunTest extends ActionTracked implements Exclusive {
    private CommandValue command;
    private AppView parentView;
    private String runId;
    private RunType runType;
    private String scenarioName;
    private SourceCodeReference sourceCodeReference;
    private AppView view;

    public RunTest(AppView parentView, RunType runType, SourceCodeReference sourceCodeReference, CommandValue command, AppView view, String runId, String scenarioName, TrackingInfo trackingInfo) {
        super(trackingInfo);
        addContextType("pft.RunTest");
        this.parentView = parentView;
        this.runType = runType;
        this.sourceCodeReference = sourceCodeReference;
        this.command = command;
        this.view = view;
        this.runId = runId;
        this.scenarioName = scenarioName;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        // Nested model values go through addObjectToJson and the two plain strings through
        // addStringToJson. These key names are the event's emitted JSON field names, so renaming
        // one changes the output.
        ExtCLUtils.addObjectToJson(json, "parentView", this.parentView);
        ExtCLUtils.addObjectToJson(json, "runType", this.runType);
        ExtCLUtils.addObjectToJson(json, "sourceCodeReference", this.sourceCodeReference);
        ExtCLUtils.addObjectToJson(json, "command", this.command);
        ExtCLUtils.addObjectToJson(json, "view", this.view);
        ExtCLUtils.addStringToJson(json, "runId", this.runId);
        ExtCLUtils.addStringToJson(json, "scenarioName", this.scenarioName);
        return json;
    }
}
