/*
 * Adds an API 23 level that only passes the scheme UUID up; DrmHelper builds it when its check is
 * below 28.
 */
package com.netflix.mediaclient.c;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

@TargetApi(23)
public class Api23MediaDrm extends Api22MediaDrm {
    Api23MediaDrm(UUID scheme) throws UnsupportedSchemeException {
        super(scheme);
    }
}
