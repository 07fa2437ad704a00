/*
 * Pairs a required start date with an optional next start date, both typed Any, and gives them
 * value equality, a matching hash and a readable toString.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class start(
        val nextStartDate: Any?,
        val startDate: Any
) {
    fun JSONException(): Any? = nextStartDate
    fun NoConnectionError(): Any = startDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is start) return false

        if (nextStartDate != other.nextStartDate) return false
        if (startDate != other.startDate) return false

        return true
    }

    override fun hashCode(): Int {
        // nextStartDate is mixed in first, with null counted as 0, so when it is null the result
        // is simply startDate.hashCode().
        var result = nextStartDate?.hashCode() ?: 0
        result = 31 * result + startDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecurringStateEntries(nextStartDate=$nextStartDate, startDate=$startDate)"
    }
}
