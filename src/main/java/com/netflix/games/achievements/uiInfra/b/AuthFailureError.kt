/*
 * Adapts an optional delegate to AchievementsRepo, passing each call through and turning
 * AchievementEntry records into Achievement models. With no delegate, the flows emit one default
 * value (a zero count or an empty list), the suspend list read returns an empty list, and the
 * id-based call does nothing. During conversion, one check on sendPriority() chooses the text, the
 * fourth field and the kind of status.
 */
package com.netflix.games.achievements.uiInfra.b

import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NoConnectionError
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.achievements.uiInfra.api.NetworkError
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.achievements.valueOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class AuthFailureError(private val delegate: com.netflix.games.achievements.uiInfra.api.AuthFailureError?) : AchievementsRepo {

    /**
     * A null delegate gives a flow that emits one AchievementCount(0, 0); otherwise the delegate's
     * own flow is returned.
     */
    override fun AuthFailureError(): Flow<AchievementCount> = delegate?.JSONException() ?: flowOf(
        AchievementCount(0, 0)
    )


    override fun JSONException(): Flow<List<Achievement>> =
        delegate?.AuthFailureError()?.toAchievements() ?: flowOf(listOf())

    override fun NetworkError(filter: NetworkError): Flow<List<Achievement>> =
        delegate?.AuthFailureError(filter)?.toAchievements() ?: flowOf(listOf())


    /**
     * A null delegate, or a null result from it, gives an empty list; otherwise each entry is
     * mapped by AuthFailureError(entry).
     */
    override suspend fun ParseError(): List<Achievement> = delegate?.ParseError()?.map { AuthFailureError(it) }
        ?: listOf()

    override suspend fun ParseError(ids: List<String>) {
        // Any result is discarded; with no delegate this is a no-op.
        delegate?.JSONException(ids)
    }

    // Re-emits every list of entries from the upstream flow as a list of achievements.
    private fun Flow<List<AchievementEntry>>.toAchievements(): Flow<List<Achievement>> {
        // Kept in a local because inside the anonymous objects below, bare this refers to those
        // objects, not the receiver flow.
        val upstream = this
        return object : Flow<List<Achievement>> {
            override suspend fun collect(collector: FlowCollector<List<Achievement>>) {
                upstream.collect(object : FlowCollector<List<AchievementEntry>> {
                    override suspend fun emit(value: List<AchievementEntry>) {
                        // Mapping is lazy: it runs once for each upstream emission while a
                        // collector is collecting.
                        collector.emit(value.map { this@AuthFailureError.AuthFailureError(it) })
                    }
                })
            }
        }
    }

    /**
     * A null NoConnectionError() becomes an empty string; the fourth value is
     * `Request$ResourceLocationType`() when the sendPriority() check passes, else ServerError().
     */
    fun AuthFailureError(achievementEntry: AchievementEntry): Achievement = Achievement(
        achievementEntry.ParseError(),
        achievementEntry.NoConnectionError() ?: "",
        achievementEntry.selectedText(),
        if (NoConnectionError.NetworkError.NetworkError(achievementEntry.sendPriority())) achievementEntry.`Request$ResourceLocationType`() else achievementEntry.ServerError(),
        achievementEntry.toStatus()
    )

    private fun AchievementEntry.selectedText() =
        (if (NoConnectionError.NetworkError.NetworkError(sendPriority())) this.NetworkError() else this.JSONException()) ?: ""

    /**
     * Entries that pass the check get a NoConnectionError status; all others get an
     * AuthFailureError status, whose first value is null when valueOf() is null.
     */
    private fun AchievementEntry.toStatus(): AchievementStatus =
        when {
            NoConnectionError.NetworkError.NetworkError(sendPriority()) -> AchievementStatus.NoConnectionError(
                com.netflix.games.achievements.uiInfra.api.models.AuthFailureError.NetworkError.NoConnectionError,
                NoConnectionError.NetworkError.ParseError(sendPriority())
            )

            else -> {
                val total = this.valueOf()?.toLong()
                AchievementStatus.AuthFailureError(
                    total?.let { valueOf.ParseError.NoConnectionError(it) },
                    NoConnectionError.NetworkError.JSONException(sendPriority())
                )
            }
        }

}
