/*
 * Holds an achievement status tagged by __typename, with two nullable branches: Unlocked carries
 * an unlock time and an optional read time, both typed Any, and Locked carries a hidden flag. Each
 * class gives value equality, a hash that matches it, and a readable toString. The accessor
 * methods only return the constructor fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class values(
        val __typename: String,
        val onNGPAchievement_Unlocked: Unlocked?,
        val onNGPAchievement_Locked: Locked?
) {
    fun NetworkError(): String = __typename
    fun JSONException(): Unlocked? = onNGPAchievement_Unlocked
    fun ParseError(): Locked? = onNGPAchievement_Locked

    /**
     * Compares all three fields. The nested branches compare through their own equals, so two
     * separate but equal Unlocked objects still make the outer values equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is values) return false

        if (__typename != other.__typename) return false
        if (onNGPAchievement_Unlocked != other.onNGPAchievement_Unlocked) return false
        if (onNGPAchievement_Locked != other.onNGPAchievement_Locked) return false

        return true
    }

    /**
     * Mixes the fields with multiplier 31 and counts a null branch as 0. For example, with both
     * branches null the result is __typename.hashCode() * 961.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onNGPAchievement_Unlocked?.hashCode() ?: 0)
        result = 31 * result + (onNGPAchievement_Locked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AchievementStatus(__typename=$__typename, onNGPAchievement_Unlocked=$onNGPAchievement_Unlocked, onNGPAchievement_Locked=$onNGPAchievement_Locked)"
    }

    class Unlocked(
            val unlockedAt: Any,
            val markedReadAt: Any?
    ) {
        fun JSONException(): Any = unlockedAt
        fun NetworkError(): Any? = markedReadAt

        /**
         * Both fields are typed Any, so equality rests on the equals of whatever runtime objects
         * were stored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Unlocked) return false

            if (unlockedAt != other.unlockedAt) return false
            if (markedReadAt != other.markedReadAt) return false

            return true
        }

        override fun hashCode(): Int {
            var result = unlockedAt.hashCode()
            result = 31 * result + (markedReadAt?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_Unlocked(unlockedAt=$unlockedAt, markedReadAt=$markedReadAt)"
        }
    }

    class Locked(
            val isHidden: Boolean
    ) {
        fun NoConnectionError(): Boolean = isHidden

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Locked) return false

            if (isHidden != other.isHidden) return false

            return true
        }

        override fun hashCode(): Int {
            // true hashes to 1 and false to 0, which keeps the hash consistent with equals on the
            // single flag.
            var result = if (isHidden) 1 else 0
            return result
        }

        override fun toString(): String {
            return "OnNGPAchievement_Locked(isHidden=$isHidden)"
        }
    }
}
