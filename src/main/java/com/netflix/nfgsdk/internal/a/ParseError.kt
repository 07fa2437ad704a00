/*
 * Value holding the id, version and key read from the appid JSON object.
 */
package com.netflix.nfgsdk.internal.a

data class ParseError(val id: String, val version: Int, val key: String)
