/*
 * Holds a snapshot id with its creation timestamp typed Any. Equality and the hash both use these
 * two fields, and toString prints them under the name SnapshotLite.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class shouldSample(
        val id: String,
        val createTimestamp: Any
) {
    fun NoConnectionError(): String = id
    fun ParseError(): Any = createTimestamp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is shouldSample) return false

        if (id != other.id) return false
        if (createTimestamp != other.createTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnapshotLite(id=$id, createTimestamp=$createTimestamp)"
    }
}
