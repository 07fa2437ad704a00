/*
 * Top level of the chain, built by DrmHelper at 28 and above; its no-argument NetworkError closes
 * the MediaDrm, where BaseMediaDrm's version calls release.
 */
package com.netflix.mediaclient.c;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.b.AuthFailureError;

import java.util.UUID;

@TargetApi(28)
public final class Api28MediaDrm extends Api23MediaDrm implements AuthFailureError {
    Api28MediaDrm(UUID scheme) throws UnsupportedSchemeException {
        super(scheme);
    }

    @Override
    public final void NetworkError() {
        mediaDrm.close();
    }
}
