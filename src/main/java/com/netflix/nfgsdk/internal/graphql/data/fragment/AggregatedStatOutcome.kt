/*
 * Holds the outcome of a stat lookup, tagged by __typename, with three nullable branches. The
 * success branch carries the stat definition name and its aggregated value typed Any. The two
 * error branches each carry only their own __typename. Every class defines value equality, a hash
 * that matches it, and a toString under the fragment's field names, with no accessors beyond the
 * properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class valueOf(
        val __typename: String,
        val onNGPStat_StatValueSuccess: Success?,
        val onNGPStat_UnknownStatDefinitionError: UnknownStatDefinition?,
        val onNGPStat_StatValueNotFoundError: NotFound?
) {
    /**
     * All four fields must match, and each branch is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is valueOf) return false

        if (__typename != other.__typename) return false
        if (onNGPStat_StatValueSuccess != other.onNGPStat_StatValueSuccess) return false
        if (onNGPStat_UnknownStatDefinitionError != other.onNGPStat_UnknownStatDefinitionError) return false
        if (onNGPStat_StatValueNotFoundError != other.onNGPStat_StatValueNotFoundError) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 and counts a null branch as 0. For example, with all
     * three branches null the result is __typename.hashCode() * 29791, since 31 cubed is 29791.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onNGPStat_StatValueSuccess?.hashCode() ?: 0)
        result = 31 * result + (onNGPStat_UnknownStatDefinitionError?.hashCode() ?: 0)
        result = 31 * result + (onNGPStat_StatValueNotFoundError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AggregatedStatOutcome(__typename=$__typename, onNGPStat_StatValueSuccess=$onNGPStat_StatValueSuccess, onNGPStat_UnknownStatDefinitionError=$onNGPStat_UnknownStatDefinitionError, onNGPStat_StatValueNotFoundError=$onNGPStat_StatValueNotFoundError)"
    }

    class Success(
            val statDefinitionName: String,
            val aggregatedStatValue: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Success) return false

            if (statDefinitionName != other.statDefinitionName) return false
            if (aggregatedStatValue != other.aggregatedStatValue) return false

            return true
        }

        /**
         * Both fields are non-null, so their hashCode is called directly with no null fallback.
         */
        override fun hashCode(): Int {
            var result = statDefinitionName.hashCode()
            result = 31 * result + aggregatedStatValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPStat_StatValueSuccess(statDefinitionName=$statDefinitionName, aggregatedStatValue=$aggregatedStatValue)"
        }
    }

    /**
     * UnknownStatDefinition and NotFound have the same shape. Because equals checks the exact
     * class with is, an UnknownStatDefinition never equals a NotFound that has the same
     * __typename, even though their hashes match.
     */
    class UnknownStatDefinition(
            val __typename: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UnknownStatDefinition) return false

            if (__typename != other.__typename) return false

            return true
        }

        /**
         * The hash is just the __typename hash, in line with equals comparing only that field.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPStat_UnknownStatDefinitionError(__typename=$__typename)"
        }
    }

    class NotFound(
            val __typename: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NotFound) return false

            if (__typename != other.__typename) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPStat_StatValueNotFoundError(__typename=$__typename)"
        }
    }
}
