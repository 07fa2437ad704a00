package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;

/**
 * A session that lasts while user input is checked.
 */
public class ValidateInput extends Session {

    public ValidateInput() {
        addContextType("ValidateInput");
    }
}
