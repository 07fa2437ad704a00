/*
 * Supplies one DATA value on demand; the request context treats null as none.
 */
package com.netflix.msl.client;

public interface ErrorSource<DATA extends com.netflix.msl.d.NetworkError> {
	DATA getError();
}
