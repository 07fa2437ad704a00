/*
 * Writes a dumpExlusiveSessions input value as the "profileGuid", "profileAccessPin" and
 * "gameplaySessionId" fields in that fixed order, each through its own Adapters member.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters

object reInit : Adapter<dumpExlusiveSessions> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        dumpExlusiveSessions) {
        writer.I("profileGuid")
        Adapters.a.toJson(writer, customScalarAdapters, value.NetworkError())
        writer.I("profileAccessPin")
        Adapters.i.toJson(writer, customScalarAdapters, value.ParseError())
        writer.I("gameplaySessionId")
        Adapters.i.toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        dumpExlusiveSessions {
        // Reading is not supported: every fromJson call throws IllegalStateException, as this type
        // only goes out as input.
        throw IllegalStateException("Input type used in output position")
    }
}
