package com.netflix.mediaclient.c.b;

/**
 * Marks a media DRM wrapper for API 22 and up; it adds no members.
 */
public interface NetworkError extends NoConnectionError {
}
