/*
 * Serialises a session-ended failure event, adding its error text under a key built from the
 * static asInterface table. decode reads four ints from its array argument: start offset, length,
 * a subtraction gate and a rotation count. It then applies an optional bit step, the rotation, an
 * optional reversal and a subtraction, in that order. The loop index lives in the shared
 * CipherState.position, so decode holds CipherState.lock throughout.
 */
package com.netflix.cl.model.event.session.action;

import com.a.a.CipherState;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ActionFailed extends SessionEnded {
    private static char[] asInterface = {};
    private static int counter = 1;
    private static int remote = 0;
    private String error;

    public ActionFailed(Session session, String error) {
        super(session);
        addContextType("ActionFailed");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        remote = (counter + 91) % 128;
        JSONObject obj = super.toJSONObject();
        addStringToJson(obj, decode(new int[0], false, "").intern(), this.error);
        remote = (counter + 31) % 128;
        return obj;
    }

    private static String decode(int[] iArr, boolean z, String str) {
        byte[] bArr = null;
        if (str != null) {
            // Each char of str becomes one ISO-8859-1 byte. bArr needs at least i2 entries,
            // because the loop reads one byte per output char.
            bArr = str.getBytes(StandardCharsets.ISO_8859_1);
        }
        synchronized (CipherState.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            System.arraycopy(asInterface, i, cArr, 0, i2);
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                char c = 0;
                CipherState.position = 0;
                while (CipherState.position < i2) {
                    // Each output is twice the source char plus the byte's bit, minus the previous
                    // output, modulo 65536. With sources 3 and 5 and bits 1 and 0, the outputs are
                    // 7 and then 10 - 7 = 3.
                    if (bArr[CipherState.position] == 1) {
                        cArr2[CipherState.position] = (char) ((((cArr[CipherState.position] << 1) + 1) - c) % 65536);
                    } else {
                        cArr2[CipherState.position] = (char) (((cArr[CipherState.position] << 1) - c) % 65536);
                    }
                    c = cArr2[CipherState.position];
                    CipherState.position++;
                }
                cArr = cArr2;
            }
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                // Together the two copies rotate left by i4: with i2 of 5 and i4 of 2, abcde
                // becomes cdeab.
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            if (z) {
                char[] cArr4 = new char[i2];
                CipherState.position = 0;
                while (CipherState.position < i2) {
                    cArr4[CipherState.position] = cArr[(i2 - CipherState.position) - 1];
                    CipherState.position++;
                }
                cArr = cArr4;
            }
            // Only i3 decides whether this step runs, and the amount subtracted is read again from
            // iArr[2], which holds the same value.
            if (i3 > 0) {
                CipherState.position = 0;
                while (CipherState.position < i2) {
                    cArr[CipherState.position] = (char) (cArr[CipherState.position] - iArr[2]);
                    CipherState.position++;
                }
            }
            return new String(cArr);
        }
    }
}
