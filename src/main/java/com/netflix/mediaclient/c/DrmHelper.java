/*
 * Chooses the MediaDrm wrapper from a version check, reads whole files into byte arrays, and holds
 * a JSON object parsed from a string. createBaseDrm and createDrm make the same choice,
 * Api23MediaDrm below 28 and Api28MediaDrm otherwise. createDrm differs only in being synchronized
 * on the class and returning the interface type. The JSON stays null after the no-argument
 * constructor, or when removeContext.ParseError returns true for the input. toString nests the
 * JSON under the key clv2.
 */
package com.netflix.mediaclient.c;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.c.b.NoConnectionError;
import com.netflix.mediaclient.util.removeContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.json.JSONObject;

public final class DrmHelper {
    private JSONObject json;

    public DrmHelper(String drmHelperJson) throws org.json.JSONException {
        // An early return leaves json null, and parsing errors from a non-rejected string surface
        // as JSONException.
        if (removeContext.ParseError(drmHelperJson)) {
            return;
        }
        json = new JSONObject(drmHelperJson);
    }


    public static BaseMediaDrm createBaseDrm(UUID drmSchemeUUID) throws UnsupportedSchemeException {
        // For example, a value of 27 from JSONException.NetworkError() gives Api23MediaDrm, and 28
        // gives Api28MediaDrm.
        if (com.netflix.mediaclient.util.JSONException.NetworkError() < 28) {
            return new Api23MediaDrm(drmSchemeUUID);
        } else {
            return new Api28MediaDrm(drmSchemeUUID);
        }
    }



    public static synchronized NoConnectionError createDrm(UUID drmSchemeUUID) throws UnsupportedSchemeException {

        if (com.netflix.mediaclient.util.JSONException.NetworkError() < 28) {
            return new Api23MediaDrm(drmSchemeUUID);
        } else {
            return new Api28MediaDrm(drmSchemeUUID);
        }
    }


    public static byte[] readFileToBytes(String path) throws IOException {
        return readFileBytes(new File(path.replaceFirst("file://", "")));
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder("LastCrashError{");
            JSONObject jsonObject = new JSONObject();
            // When json is null, put leaves clv2 absent.
            jsonObject.put("clv2", this.json);
            builder.append(jsonObject.toString());
            return builder.toString();
        } catch (Throwable t) {
            Log.JSONException("nf_log_ex", t, "Failed to create JSON!");
            // Any failure is logged under nf_log_ex and null is returned, so callers of toString
            // must allow null.
            return null;
        }
    }


    private static byte[] readFileBytes(File file) throws IOException {
        InputStream stream = null;
        try {
            // The checks run in order: missing, directory, unreadable. Only a missing file raises
            // FileNotFoundException.
            if(!file.exists()) {
                throw new FileNotFoundException("File '" + file + "' does not exist");
            }else if(file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }else if(!file.canRead()) {
                throw new IOException("File '" + file + "' cannot be read");
            }else {
                stream = new FileInputStream(file);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                copy(stream, outputStream);
                return outputStream.toByteArray();
            }
        }finally {
            // The stream is closed in finally, and close errors are ignored so they never replace
            // the result or an earlier exception.
            if(stream != null){
                try{
                    stream.close();
                }catch(IOException ignored) {
                }
            }
        }
    }

    private static long copy(InputStream input, OutputStream output) throws IOException {
        // Data is copied in 4096-byte chunks until read returns -1. For example, 10000 bytes take
        // reads of 4096, 4096 and 1808, and the count returned is 10000.
        byte[] buffer = new byte[4096];
        long count = 0L;
        int n;
        while(-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += (long)n;
        }
        return count;
    }

    public final JSONObject getJson() {
        return json;
    }

    public DrmHelper() {}
}
