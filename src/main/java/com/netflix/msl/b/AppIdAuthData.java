/*
 * Holds app-id entity authentication data: an identity, an optional device unique id, app info (an
 * app id and key version), an optional device token, and an HMAC over those values. The public
 * constructor stores the fields and then computes the HMAC with the supplied crypto context over
 * the bytes built by authDataBytes. The package constructor instead reads every field, including
 * the stored HMAC, from an encoded map. NetworkError writes the same keys back out, and equals and
 * hashCode cover every field plus the superclass state.
 */
package com.netflix.msl.b;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.MslEncoderException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * <p>
 * AppId
 * </p>
 * 
 * <pre>
 * {
 *   "#mandatory" : [ "identity" , "appid","appkeyversion","apphmac"],
 *   "identity" : "string",
 *   "devuniq" : "string"
 *   "appid": "string"
 *   "appkeyversion": "number"
 *   "apphmac" : "binary"
 *   "devicetoken" : "binary"
 * }
 * </pre>
 * <ul>
 * <li>{@code identity} entity identity</li>
 * <li>{@code apphmac} signature over authdata</li>
 * </ul>
 */
public final class AppIdAuthData extends NoConnectionError
{

    // Bytes over which the appHmac is computed
    private byte[] authDataBytes()
    {
        // The parts are concatenated with no separators, in a fixed order that must match on both
        // sides for an HMAC to verify.
        final byte[] message;
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(identity.getBytes(StandardCharsets.UTF_8));
            // A null unique id adds no bytes, as does an empty one, so both give the same message.
            if(deviceUniqueId != null) baos.write(deviceUniqueId.getBytes(StandardCharsets.UTF_8));
            baos.write(appInfo.AuthFailureError().getBytes(StandardCharsets.UTF_8));
            // The key version is an int, written as its decimal text; version 3 adds the single
            // byte of "3".
            baos.write(String.valueOf(appInfo.ParseError()).getBytes(StandardCharsets.UTF_8));
            if(deviceToken != null) baos.write(deviceToken);
            message = baos.toByteArray();
        }catch(IOException e) {
            // write(byte[]) is declared to throw IOException, so this checked exception is wrapped
            // in an unchecked MslInternalException.
            throw new MslInternalException("Failed to serialize authdata for appid  hmac");
        }
        return message;
    }

    public AppIdAuthData(String Identity, String DeviceUniqueId, final com.netflix.msl.h.AuthFailureError appInfo,
            final com.netflix.msl.client.e.JSONException cryptoContext,byte[] deviceToken) throws MslCryptoException
    {
        // Every instance is tagged with the NONE_APPID scheme, whichever constructor builds it.
        super(ServiceType.NONE_APPID);
        this.identity = Identity;
        this.deviceUniqueId = DeviceUniqueId;
        this.appInfo = appInfo;
        this.deviceToken = deviceToken;
        try{
            // The fields above must be assigned first, because authDataBytes reads them.
            appHmac = cryptoContext.JSONException(authDataBytes()).NoConnectionError();
        }catch(MslCryptoException e) {
            // A crypto failure is rethrown with the NetworkConnection error code, keeping the
            // original as its cause.
            throw new MslCryptoException(com.netflix.msl.AuthFailureError.NetworkConnection,e);
        }
    }

    @Override
    public final com.netflix.msl.io.TimeoutError NetworkError(final com.netflix.msl.io.valueOf encoder, final com.netflix.msl.io.VolleyError format) {
        final com.netflix.msl.io.TimeoutError appIdMap = encoder.ParseError();
        appIdMap.NetworkError("identity", (Object) identity);
        // The unique id is written even when it is null.
        appIdMap.NetworkError("devuniq", (Object) deviceUniqueId);
        appIdMap.NetworkError("appid", (Object) appInfo.AuthFailureError());
        // The key version is boxed so it is stored as a number, matching the declared
        // "appkeyversion" type.
        appIdMap.NetworkError("appkeyversion", Integer.valueOf(appInfo.ParseError()));
        appIdMap.NetworkError("devicetoken", deviceToken);
        appIdMap.NetworkError("apphmac", appHmac);
        return appIdMap;
    }

    @Override
    public final String NoConnectionError() {
        return identity;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AppIdAuthData)) return false;
        final AppIdAuthData that = (AppIdAuthData)obj;
        // The identity is compared directly and so is expected to be non-null; the unique id and
        // the byte arrays use null-tolerant comparisons.
        return super.equals(that) && identity.equals(that.identity) &&
            Objects.equals(deviceUniqueId, that.deviceUniqueId) && Arrays.equals(deviceToken, that.deviceToken) &&
            Arrays.equals(appHmac, that.appHmac)&& appInfo.equals(that.appInfo);
    }

    @Override
    public final int hashCode() {
        // Every field used by equals feeds in here, so equal instances produce equal hashes.
        return super.hashCode() ^ identity.hashCode() ^ Objects.hashCode(deviceUniqueId) ^ appInfo.hashCode()
                ^ Arrays.hashCode(appHmac) ^ Arrays.hashCode(deviceToken);
    }

    /**
     * Create a new AppId authentication data instance based on the provided MSL object.
     * 
     * @param appIdMap the MSL object.
     * @throws MslEncodingException if there is an error parsing the data.
     */
    AppIdAuthData(final com.netflix.msl.io.TimeoutError appIdMap) throws MslEncodingException {
        super(ServiceType.NONE_APPID);
        try {
            identity = appIdMap.values("identity");
            // A missing "devuniq" becomes "", so a parsed instance never holds a null unique id.
            deviceUniqueId = appIdMap.NetworkError("devuniq", "");
            final String appId = appIdMap.values("appid");
            final int appKeyVersion = appIdMap.AuthFailureError("appkeyversion");
            appInfo = new com.netflix.msl.h.AuthFailureError(appId,appKeyVersion);
            // deviceToken can be null
            deviceToken = appIdMap.ParseError("devicetoken", null);
            // The HMAC is taken as stored and is not recomputed here.
            appHmac = appIdMap.JSONException("apphmac");
        } catch (final MslEncoderException e) {
            // Any decoding failure becomes an MslEncodingException whose message includes the
            // whole map.
            throw new MslEncodingException(com.netflix.msl.ParseError.NoConnectionError, "unauthenticated authdata " + appIdMap, e);
        }
    }

    /** Identity */
    private final String identity;
    /** Device unique id */
    private final String deviceUniqueId;
    /** application info of the client */
    private final com.netflix.msl.h.AuthFailureError appInfo;
    /** device token of the client */
    private final byte[] deviceToken;

    /** AppHmac over authData*/
    private final byte[] appHmac;
}
