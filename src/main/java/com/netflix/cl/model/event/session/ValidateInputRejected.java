/*
 * Serialises a session-ended event built from a ValidateInput and adds its error text under a key
 * that decode produces at runtime. Each toJSONObject call also overwrites the shared static state
 * field.
 */
package com.netflix.cl.model.event.session;

import android.text.TextUtils;

import com.a.a.CipherHelper;
import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ValidateInputRejected extends SessionEnded {
    private static int counter;
    private static long decodeKey = 4642832687574040236L;
    private static int state = 1;
    private String error;

    public ValidateInputRejected(ValidateInput input, String error) {
        super(input);
        addContextType("");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        int i = counter + 93;
        // The parity of i picks the branch. With counter at 0, i is 93, state becomes 93 and the
        // odd value leads to the else branch.
        state = i % 128;
        JSONObject obj;
        if (i % 2 == 0) {
            obj = super.toJSONObject();
            ExtCLUtils.addStringToJson(obj, decode("", TextUtils.indexOf("", "")).intern(), this.error);
            // Always throws ArithmeticException on this branch
            int unused = 73 / 0;
        } else {
            obj = super.toJSONObject();
            ExtCLUtils.addStringToJson(obj, decode("", TextUtils.indexOf("", "")).intern(), this.error);
        }
        state = (counter + 45) % 128;
        return obj;
    }

    private static String decode(String originalString, int i) {
        char[] cArr = null;
        if (originalString != null) {
            cArr = originalString.toCharArray();
        }
        // CipherHelper.index and shift are static fields shared with other callers, so the whole
        // transform runs under the common lock.
        synchronized (CipherHelper.lock) {
            char[] asChar = CipherHelper.prepare(decodeKey, cArr, i);
            for (CipherHelper.index = 4; CipherHelper.index < asChar.length; CipherHelper.index++) {
                // The first four prepared chars act only as the XOR key and are dropped from the
                // result. At index 5, shift is 1, so the char is XORed with asChar[1] and with the
                // low 16 bits of decodeKey.
                CipherHelper.shift = CipherHelper.index - 4;
                asChar[CipherHelper.index] = (char) ((int) (((long) (asChar[CipherHelper.index] ^ asChar[CipherHelper.index % 4])) ^ (((long) CipherHelper.shift) * decodeKey)));
            }
            return new String(asChar, 4, asChar.length - 4);
        }
    }
}
