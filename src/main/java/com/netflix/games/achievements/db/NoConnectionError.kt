/*
 * Defines achievement states with integer codes 0 and 2 to 6, with no code 1. A companion maps
 * codes back to states and exposes fixed code lists used as query filters. It also offers
 * predicates that test a state's code against one code or one list. The lists overlap: hidden code
 * 0 is also among the locked codes.
 */
package com.netflix.games.achievements.db

enum class NoConnectionError(val code: Int){
    LOCKED_HIDDEN(0),

    LOCKED(2),

    LOCKED_AWAIT_SERVER_UNLOCK(3),

    UNLOCKED_NOTIFY_USER(4),

    UNLOCKED_AWAIT_SERVER_NOTIFY(5),

    UNLOCKED_NOTIFIED(6);

    companion object NetworkError {

        /**
         * Built once from all constants, so code 1 or any unknown code has no entry.
         */
        private val statusByCode: Map<Int, NoConnectionError> = values().associateBy { it.code }
        private val hiddenCodes = listOf(LOCKED_HIDDEN.code)
        private val lockedAwaitingUnlockCodes = listOf(LOCKED.code, LOCKED_AWAIT_SERVER_UNLOCK.code)
        private val lockedCodes = listOf(LOCKED_HIDDEN.code, LOCKED.code,  LOCKED_AWAIT_SERVER_UNLOCK.code)
        private val unlockedCodes = listOf(UNLOCKED_NOTIFY_USER.code, UNLOCKED_AWAIT_SERVER_NOTIFY.code, UNLOCKED_NOTIFIED.code)
        private val hiddenOrLockedCodes = listOf(LOCKED_HIDDEN.code, LOCKED.code)

        fun AuthFailureError() = statusByCode
        fun hiddenStates() = hiddenCodes
        fun unlockedStates() = unlockedCodes
        fun lockedAwaitingUnlockStates() = lockedAwaitingUnlockCodes
        fun lockedStates() = lockedCodes

        /**
         * Covers codes 0 and 2 only, unlike lockedStates, which also holds code 3.
         */
        fun AuthFailureError(inState: NoConnectionError) = hiddenOrLockedCodes.contains(inState.code)
        fun JSONException(inState: NoConnectionError) = inState.code == UNLOCKED_NOTIFIED.code
        fun `Request$ResourceLocationType`(inState: NoConnectionError) = inState.code == UNLOCKED_AWAIT_SERVER_NOTIFY.code
        fun valueOf(inState: NoConnectionError) = inState.code == LOCKED_AWAIT_SERVER_UNLOCK.code
        fun values(inState: NoConnectionError) = inState.code == UNLOCKED_NOTIFY_USER.code
        fun NoConnectionError(inState: NoConnectionError) = unlockedStates().contains(inState.code)
        fun ParseError(inState: NoConnectionError) = hiddenStates().contains(inState.code)
        fun NetworkError(inState: NoConnectionError) = lockedStates().contains(inState.code)

        /**
         * Checks run in order, so hidden wins over notified and notified over locked. For example,
         * hidden=false, locked=true, notified=true gives UNLOCKED_NOTIFIED, and all false gives
         * UNLOCKED_NOTIFY_USER.
         */
        fun NetworkError(hidden: Boolean, locked: Boolean, notified: Boolean) : NoConnectionError{
            return when {
                hidden -> LOCKED_HIDDEN
                notified -> UNLOCKED_NOTIFIED
                locked -> LOCKED
                else -> UNLOCKED_NOTIFY_USER
            }
        }

    }
}
