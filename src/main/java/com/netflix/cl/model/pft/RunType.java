package com.netflix.cl.model.pft;

/**
 * The kind of a performance test run; no run kind is used in this library.
 */
public enum RunType {
}
