package com.netflix.cl.model.context;

import com.netflix.cl.model.Data;

/**
 * Base of the contexts added to the client logger; a context describes the state the later events
 * happen in.
 */
public abstract class Context extends Data {

    protected Context() {
        addContextType("Context");
    }
}
