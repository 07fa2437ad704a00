package com.netflix.NGP;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The game's native side: records (and prints) each callback that NetflixSDK sends to native code.
 */
@Implements(NetflixSDK.class)
public class ShadowNetflixSDK {

    /** One native callback: the id, the code and the object sent. */
    public static final class Call {
        public final int id;
        public final int code;
        public final Object result;

        Call(int id, int code, Object result) {
            this.id = id;
            this.code = code;
            this.result = result;
        }
    }

    public static final List<Call> calls = new ArrayList<>();

    @Implementation
    protected static void nativeOnCallback(int callBackID, int failureCode, Object successObject) {
        synchronized (calls) {
            calls.add(new Call(callBackID, failureCode, successObject));
        }
        System.out.println("nativeOnCallback(" + callBackID + ", " + failureCode + ", " + successObject + ")");
    }
}
