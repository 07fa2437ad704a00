package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.event.Event;

/**
 * Base of the events that happen at one moment, as opposed to sessions.
 */
public class DiscreteEvent extends Event {

    public DiscreteEvent() {
        addContextType("DiscreteEvent");
    }
}
