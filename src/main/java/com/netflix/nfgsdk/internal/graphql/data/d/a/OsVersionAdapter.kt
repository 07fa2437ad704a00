/*
 * Writes an OsVersion as three keyed values in a fixed order: statDefinitionName, statValue, then
 * idempotentKey. fromJson throws an IllegalStateException, so reading the type through this
 * adapter fails.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.OsVersion

import x0.a_2
import x0.b_2
import x0.u_2

object send : a_2<OsVersion> {
    /**
     * This adapter itself, under the name callers use.
     */
    val NetworkError: send get() = this

    override fun fromJson(jsonReader: f_2, customScalarAdapters: u_2): OsVersion =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: OsVersion) {
        writer.I("statDefinitionName")
        b_2.a.toJson(writer, customScalarAdapters, value.statDefinitionName)
        writer.I("statValue")
        // statValue is the only value here passed through b_2.g instead of b_2.a.
        b_2.g.toJson(writer, customScalarAdapters, value.statValue)
        writer.I("idempotentKey")
        b_2.a.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
