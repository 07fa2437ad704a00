package com.netflix.cl.model;

/**
 * The user commands the SDK logs.
 */
public enum CommandValue {
    SelectCommand
}
