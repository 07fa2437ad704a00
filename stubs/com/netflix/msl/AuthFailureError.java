// Stand-in for the MSL core library, outside code: the error kinds its crypto exceptions carry.
package com.netflix.msl;

/**
 * The MSL crypto error kinds the project's files raise.
 */
public enum AuthFailureError {
    NetworkConnection
}
