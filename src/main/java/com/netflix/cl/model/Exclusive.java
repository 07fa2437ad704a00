package com.netflix.cl.model;

/**
 * Marks a session of which only one runs at a time.
 */
public interface Exclusive {
}
