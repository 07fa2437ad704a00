package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

/**
 * Base of the events that last from Logger.startSession to Logger.endSession.
 */
public class Session extends Event {

    public Session() {
        addContextType("Session");
    }
}
