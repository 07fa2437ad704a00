/*
 * Declares accessors for reading a resource location type, two ServerError-typed values and four
 * ParseError-typed values from one object.
 */
package com.netflix.msl.h;

import com.netflix.msl.client.b.Request$ResourceLocationType;

public interface MslEncodable {
    ServerError getNetworkError();

    Request$ResourceLocationType getResourceLocationType();

    com.netflix.msl.ParseError getParseError();

    ServerError toArray();

    com.netflix.msl.ParseError getConnectionError();

    com.netflix.msl.ParseError getJsonError();

    com.netflix.msl.ParseError getAuthError();
}
