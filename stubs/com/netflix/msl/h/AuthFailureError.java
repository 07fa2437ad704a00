// Stand-in for the MSL core library, outside code: the application info (app id and key version)
// that app-id entity authentication carries.
package com.netflix.msl.h;

import java.util.Objects;

/**
 * An app id with its key version.
 */
public class AuthFailureError {
    private final String appId;
    private final int keyVersion;

    public AuthFailureError(final String appId, final int keyVersion) {
        this.appId = appId;
        this.keyVersion = keyVersion;
    }

    public String AuthFailureError() {
        return appId;
    }

    public int ParseError() {
        return keyVersion;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof AuthFailureError)) return false;
        final AuthFailureError that = (AuthFailureError) obj;
        return Objects.equals(appId, that.appId) && keyVersion == that.keyVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(appId) ^ keyVersion;
    }
}
