package com.netflix.cl.model.event;

import com.netflix.cl.model.Data;

/**
 * Base of everything passed to the client logger as an event: discrete events, sessions and
 * session ends.
 */
public abstract class Event extends Data {

    protected Event() {
        addContextType("Event");
    }
}
