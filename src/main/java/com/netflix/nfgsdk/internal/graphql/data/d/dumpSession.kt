/*
 * Holds an achievement name and an idempotent key with value equality; equals and hashCode both
 * use the two fields in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

public class dumpSession(
    public val achievementName: String,
    public val idempotentKey: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is dumpSession) return false
        if (achievementName != other.achievementName) return false
        if (idempotentKey != other.idempotentKey) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the name's hash plus the key's hash, so equal pairs always hash
        // alike.
        var result = achievementName.hashCode()
        result = 31 * result + idempotentKey.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints under the name NGPAchievement_MarkAsReadInput, not the class name, with both
        // fields shown in full.
        return "NGPAchievement_MarkAsReadInput(achievementName=${achievementName}, idempotentKey=${idempotentKey})"
    }
}
