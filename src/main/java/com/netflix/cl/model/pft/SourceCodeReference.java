package com.netflix.cl.model.pft;

import com.netflix.cl.model.JsonSerializer;

/**
 * Points a performance test at the code it measures, written as a JSON object.
 */
public interface SourceCodeReference extends JsonSerializer {
}
