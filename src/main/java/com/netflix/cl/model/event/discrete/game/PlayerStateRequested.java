package com.netflix.cl.model.event.discrete.game;

/**
 * Reports that the game asked for the state of the current player.
 */
public class PlayerStateRequested extends GameplayEvent {

    public PlayerStateRequested(String initialContextId) {
        super(initialContextId);

        addContextType("game.PlayerStateRequested");
    }
}
