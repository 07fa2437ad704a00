/*
 * Reports an error in the mobile game as a discrete event with an error type and an error object.
 * Serialization writes the type under a literal key and the error object under a key built at run
 * time by decode. It also updates two static counters shared by every instance.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.view.View;

import com.a.a.valueOf;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorOccurred extends DiscreteEvent {

    private ErrorType errorType;

    private com.netflix.cl.model.game.mobile.Error error;

    public ErrorOccurred(ErrorType errorType, com.netflix.cl.model.game.mobile.Error error)
    {
        addContextType("game.mobile.ErrorOccurred");
        this.errorType = errorType;
        this.error = error;
    }

    private static int stateA = 1;

    private static int stateB;

    private static long key = -266118490623789605L;


    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        // Starting from stateA = 1, stateB becomes 90, and the later step sets stateA to (90 + 97)
        // % 128 = 59; the modulus keeps both counters between 0 and 127.
        stateB = (stateA + 89) % 128;

        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "errorType", this.errorType);

        // MeasureSpec.getMode(0) is 0, so decode receives 1 as its int argument, and intern
        // returns the canonical instance of the resulting key.
        ExtCLUtils.addObjectToJson(json, decode("", View.MeasureSpec.getMode(0) + 1).intern(), this.error);

        stateA = (stateB + 97) % 128;

        return json;
    }

    // Decodes an obfuscated string constant using the static key.
    private static String decode(String str, int i) {
        char[] toCharArray;
        if (str != null) {
            toCharArray = str.toCharArray();
        } else {
            toCharArray = null;
        }
        // The loop uses static fields of valueOf as its index and scratch value, so each call
        // holds this lock while using them.
        synchronized (valueOf.ParseError) {
            char[] decoded = valueOf.ParseError(key, toCharArray, i);
            valueOf.NoConnectionError = 4;
            while (valueOf.NoConnectionError < decoded.length) {
                valueOf.AuthFailureError = valueOf.NoConnectionError - 4;
                // From index 4 on, each char is XORed with one of the first four chars and with
                // (index - 4) times key; the first four chars are then dropped.
                decoded[valueOf.NoConnectionError] = (char) ((decoded[valueOf.NoConnectionError] ^ decoded[valueOf.NoConnectionError % 4]) ^ (valueOf.AuthFailureError * key));
                valueOf.NoConnectionError++;
            }
            toCharArray = new char[(decoded.length - 4)];
            System.arraycopy(decoded, 4, toCharArray, 0, toCharArray.length);
            return new String(toCharArray);
        }
    }
}
