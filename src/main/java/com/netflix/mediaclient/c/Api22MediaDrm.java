/*
 * Adds an API 22 level to the MediaDrm wrapper chain; it only forwards the scheme UUID to
 * BaseMediaDrm and adds the NetworkError interface.
 */
package com.netflix.mediaclient.c;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.b.NetworkError;

import java.util.UUID;

@TargetApi(22)
public class Api22MediaDrm extends BaseMediaDrm implements NetworkError {
    Api22MediaDrm(UUID scheme) throws UnsupportedSchemeException {
        super(scheme);
    }
}
