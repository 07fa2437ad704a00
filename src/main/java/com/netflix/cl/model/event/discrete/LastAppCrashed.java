/*
 * Builds a discrete event recording that the app quit unexpectedly, carrying one error string. The
 * constructor adds this event's context type, and toJSONObject takes the parent's JSON and adds
 * the error under a key that the private decode helper computes at run time. decode and
 * toJSONObject share the class's static fields, so each serialization reads and updates class-wide
 * state, not just the instance.
 */
package com.netflix.cl.model.event.discrete;

import android.view.Gravity;

import com.a.a.send;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports that the application quit unexpectedly.
 */
public class LastAppCrashed extends DiscreteEvent {

    /**
     * Error text given at construction; toJSONObject writes it as the value, unchanged.
     */
    private String error;

    /**
     * Constructs a LastAppCrashed from specified {@code error} string.
     *
     * @param error Error string associated with the event.
     */
    public LastAppCrashed(String error) {
        super();

        // Runs after the DiscreteEvent constructor, so this context type is added after any the
        // parent adds.
        addContextType("LastAppCrashed");

        this.error = error;
    }

    /**
     * Class-wide counters that every toJSONObject call reads and rewrites; their parity picks
     * which keyShift formula is used.
     */
    private static int parseCounter = 0;
    private static int requestCounter = 1;
    /**
     * decode maps each input element through this table and then subtracts cipherShift to get the
     * output character.
     */
    private static char[] keyTable = {};
    private static int cipherShift = 109;
    private static boolean useChars = true;
    private static boolean useBytes = true;

    // Decodes an obfuscated string by reading the source backwards through the key table.
    private static String decode(int[] ints, String byteStr, String charStr, int keyShift) throws UnsupportedEncodingException {

        // Inputs are converted before taking the lock; ISO-8859-1 turns each char up to 255 into a
        // single byte.
        char[] chars = charStr != null ? charStr.toCharArray(): null;
        byte[] bytes = byteStr != null ? byteStr.getBytes("ISO-8859-1"): null;
        // The loops keep their length and index in static fields of send, so the lock stops
        // concurrent calls from overwriting each other's counters.
        synchronized (send.NetworkError) {
            char[] kT = keyTable;
            int cS = cipherShift;
            // useBytes is tested first, so while it is true the byte input is used and chars and
            // ints are ignored; only this path adds keyShift, the other two subtract it.
            if (useBytes) {
                char[] ret = new char[send.JSONException = bytes.length];
                for(send.AuthFailureError = 0; send.AuthFailureError < send.JSONException; send.AuthFailureError ++) {
                    // Reads the input from its end, so output position i comes from input element
                    // length-1-i.
                    ret[send.AuthFailureError] =(char)(kT[bytes[(send.JSONException - 1) - send.AuthFailureError] + keyShift] - cS);
                }
                return new String(ret);
            } else if (useChars) {
                char[] ret = new char[send.JSONException = chars.length];
                for(send.AuthFailureError = 0; send.AuthFailureError < send.JSONException; send.AuthFailureError ++) {
                    ret[send.AuthFailureError] =(char)(kT[chars[(send.JSONException - 1) - send.AuthFailureError] - keyShift] - cS);
                }
                return new String(ret);
            } else {
                char[] ret = new char[send.JSONException = ints.length];
                for(send.AuthFailureError = 0; send.AuthFailureError < send.JSONException; send.AuthFailureError ++) {
                    ret[send.AuthFailureError] =(char)(kT[ints[(send.JSONException - 1) - send.AuthFailureError] - keyShift] - cS);
                }
                return new String(ret);
            }

        }
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        // Example: with requestCounter at 1, counter is 114, parseCounter becomes 114, and the
        // even value sends control to the else branch; both branches fetch the parent JSON first.
        int counter = requestCounter + 113;
        parseCounter = counter % 128;
        JSONObject json;
        int keyShift;
        if ((counter % 2) != 0) {
            json = super.toJSONObject();
            keyShift = Gravity.getAbsoluteGravity(1, 1) * 101;
        } else {
            json = super.toJSONObject();
            keyShift = Gravity.getAbsoluteGravity(0, 0) + 127;
        }
        // intern() returns the canonical shared instance of the computed key.
        ExtCLUtils.addStringToJson(json, decode(null, "", null, keyShift).intern(), error);
        // Moves requestCounter on from parseCounter: 114 gives 239, so requestCounter becomes 111
        // for the next call.
        int nextCounter = parseCounter + 125;
        requestCounter = nextCounter % 128;
        int parity = nextCounter % 2;
        return json;
    }

}
