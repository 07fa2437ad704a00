package com.netflix.cl.model.event.session.command;

import com.netflix.cl.model.event.session.Session;

/**
 * Base of the sessions for a command the user gave.
 */
public class Command extends Session {

    public Command() {
        addContextType("Command");
    }
}
