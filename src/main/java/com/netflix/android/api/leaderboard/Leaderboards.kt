package com.netflix.android.api.leaderboard

import com.netflix.android.api.common.FetchDirection

/**
 * Reads leaderboard entries and info. Each call without a [LeaderboardOption] uses [LeaderboardOption.CURRENT].
 */
interface Leaderboards {
    fun getTopEntries(leaderboardName: String, maxEntries: Int, callback: LeaderboardEntriesCallback)

    fun getTopEntries(leaderboardName: String, maxEntries: Int, type: LeaderboardOption, callback: LeaderboardEntriesCallback)

    fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, callback: LeaderboardEntriesCallback)

    fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, type: LeaderboardOption, callback: LeaderboardEntriesCallback)

    fun getCurrentPlayerEntry(leaderboardName: String, entryCallback: LeaderboardEntryCallback)

    fun getCurrentPlayerEntry(leaderboardName: String, type: LeaderboardOption, entryCallback: LeaderboardEntryCallback)

    fun getLeaderboardInfo(leaderboardName: String, callback: LeaderboardInfoCallback)

    fun getLeaderboardInfo(leaderboardName: String, type: LeaderboardOption, callback: LeaderboardInfoCallback)

    fun getMoreEntries(leaderboardName: String, cursor: String, maxEntries: Int, direction: FetchDirection, callback: LeaderboardEntriesCallback)

    fun getMoreEntries(leaderboardName: String, cursor: String, maxEntries: Int, direction: FetchDirection, type: LeaderboardOption, callback: LeaderboardEntriesCallback)

    /**
     * Receives a page of entries.
     */
    interface LeaderboardEntriesCallback {
        fun onResult(result: LeaderboardEntriesResult)
    }

    /**
     * Receives a single entry.
     */
    interface LeaderboardEntryCallback {
        fun onResult(result: LeaderboardEntryResult)
    }

    /**
     * Receives leaderboard info.
     */
    interface LeaderboardInfoCallback {
        fun onResult(result: LeaderboardInfoResult)
    }

    /**
     * A page of entries, null unless [status] is OK.
     */
    class LeaderboardEntriesResult(
        @JvmField
        val page: LeaderboardPage?,

        @JvmField
        val status: LeaderboardStatus)

    /**
     * A single entry, null unless [status] is OK.
     */
    class LeaderboardEntryResult(
        @JvmField
        val leaderboardEntry: LeaderboardEntry?,

        @JvmField
        val status: LeaderboardStatus)

    /**
     * Leaderboard info, null unless [status] is OK.
     */
    class LeaderboardInfoResult(
        @JvmField
        val info: LeaderboardInfo?,

        @JvmField
        val status: LeaderboardStatus)
}
