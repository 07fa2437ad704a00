package com.netflix.mediaclient.c.b;

/**
 * Marks a media DRM wrapper for API 28 and up, whose NetworkError() closes the MediaDrm.
 */
public interface AuthFailureError extends NetworkError {
}
