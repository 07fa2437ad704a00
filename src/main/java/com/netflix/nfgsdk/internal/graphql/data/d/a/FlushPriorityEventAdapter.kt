/*
 * Writes a flushPriorityEvent through toJson but cannot read one, because fromJson throws an
 * IllegalStateException. The object is reached either directly as valueOf or through its
 * ParseError property, which returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.flushPriorityEvent

import x0.a_2
import x0.b_2
import x0.u_2

object valueOf : a_2<flushPriorityEvent> {
    /**
     * This adapter itself, under the name callers use.
     */
    val ParseError: valueOf get() = this

    override fun fromJson(jsonReader: f_2, customScalarAdapters: u_2): flushPriorityEvent =
        throw IllegalStateException("Input type used in output position")

    /**
     * The keys are written in a fixed order, each just before its value, and both values go
     * through the same b_2.a adapter.
     */
    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: flushPriorityEvent) {
        writer.I("achievementName")
        b_2.a.toJson(writer, customScalarAdapters, value.achievementName)
        writer.I("idempotentKey")
        b_2.a.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
