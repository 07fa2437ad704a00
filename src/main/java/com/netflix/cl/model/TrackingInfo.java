package com.netflix.cl.model;

/**
 * Tracking fields that travel with an event, written as a JSON object.
 */
public interface TrackingInfo extends JsonSerializer {
}
