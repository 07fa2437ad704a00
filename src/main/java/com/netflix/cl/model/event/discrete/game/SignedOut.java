package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;

/**
 * Reports that the user signed out.
 */
public class SignedOut extends DiscreteEvent {

    public SignedOut() {
        super();

        addContextType("game.SignedOut");
    }
}
