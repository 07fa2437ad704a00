package com.netflix.nfgsdk.internal.stats

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.room.Room
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.values
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.stats.d.ParseError
import com.netflix.nfgsdk.internal.stats.db.StatsDatabase

/**
 * The Stats implementation. A submitted stat is stored in stats_table, then the profile's stored
 * stats are sent, oldest first, in batches of 25 on the stats thread. A stat that can't reach the
 * server stays stored and goes with a later batch, until 6 hours after its first attempt. Each
 * call gets exactly one result, on the main thread.
 */
class AuthFailureError(
    private val statsCl: com.netflix.nfgsdk.internal.stats.c.JSONException,
    netflixSdk: Request,
) : Stats {
    private val context = netflixSdk.gameAppContext.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val handler = StatsHandler(HandlerThread(TAG).apply { start() }.looper) { status, exception ->
        Log.NetworkError(TAG, "$status ${exception.localizedMessage}")
    }

    /** Opened on the stats thread at first use; Room refuses the main thread. */
    private val dao by lazy {
        Room.databaseBuilder(context, StatsDatabase::class.java, DATABASE_NAME).build().NetworkError()
    }

    /** Stays null until the platform is initialized; stats submitted before then fail. */
    @Volatile
    private var userAgent: UserAgent? = null

    init {
        netflixSdk.AuthFailureError().ParseError(object : values {
            override fun NoConnectionError(agent: UserAgent) {
                userAgent = agent
                Log.JSONException(TAG, "onInitialized")
                // Stats stored by an earlier run are sent for every profile that has some.
                handler.post {
                    dao.NetworkError().forEach { sendStored(agent, it) }
                }
            }

            override fun ParseError(status: Status) {
                Log.NetworkError(TAG, "onInitializationFailed $status")
            }
        })
    }

    override fun submitStatNow(statItem: StatItem, callback: Stats.SubmitStatCallback) {
        handler.post {
            val result = try {
                submit(statItem)
            } catch (e: Exception) {
                Log.NetworkError(TAG, "submitStatNow(\"${statItem.name}\") threw ${e.localizedMessage}")
                JSONException.ParseError((e as? StatsException)?.status ?: StatsStatus.ERROR_UNKNOWN, statItem)
            }
            mainHandler.post { callback.onResult(result) }
        }
    }

    /** Without an initialized platform or a selected profile the stat is not stored. */
    private fun submit(statItem: StatItem): Stats.SubmitStatResult {
        val agent = userAgent
        val profileGuid = agent?.currentProfileGuid
        if (agent == null || profileGuid == null) {
            return JSONException.ParseError(StatsStatus.ERROR_UNAVAILABLE, statItem)
        }
        val stat = JSONException.toStat(statItem, profileGuid)
        dao.AuthFailureError(stat)
        return sendStored(agent, profileGuid)[stat.AuthFailureError()]
            ?: JSONException.ParseError(StatsStatus.ERROR_UNKNOWN, statItem)
    }

    /**
     * Sends the profile's stored stats until none are left or the server can't be reached, and
     * returns each stat's result by unique key. A stat the server answered is deleted, whatever
     * the answer; on ERROR_NETWORK or ERROR_UNAVAILABLE the batch is kept with one more retry,
     * and every stored stat of the profile gets that status.
     */
    private fun sendStored(agent: UserAgent, profileGuid: String): Map<String, Stats.SubmitStatResult> {
        val results = HashMap<String, Stats.SubmitStatResult>()
        while (true) {
            val batch = dao.NoConnectionError(profileGuid, BATCH_SIZE)
            if (batch.isEmpty()) {
                return results
            }
            val (current, expired) = batch.partition { JSONException.isNotExpired(it) }
            dao.JSONException(expired)
            if (current.isEmpty()) {
                continue
            }
            current.forEach { statsCl.logSubmitStarted(it) }
            val batchResults = try {
                ParseError.getOrCreate(agent, current, profileGuid).AuthFailureError()
            } catch (e: StatsException) {
                if (e.status != StatsStatus.ERROR_NETWORK && e.status != StatsStatus.ERROR_UNAVAILABLE) {
                    JSONException.JSONException(e.status, current)
                } else {
                    // The first failed attempt starts the expiry period.
                    val now = JSONException.now()
                    current.forEach {
                        dao.NoConnectionError(it.AuthFailureError(), it.values() + 1, if (it.Request() == 0L) now else it.Request())
                        statsCl.logSubmitEnded(it, e.status)
                    }
                    dao.ParseError(profileGuid).forEach {
                        results.getOrPut(it.AuthFailureError()) { JSONException.submitStat(e.status, it, null) }
                    }
                    return results
                }
            }
            current.forEachIndexed { i, stat ->
                results[stat.AuthFailureError()] = batchResults[i]
                statsCl.logSubmitEnded(stat, batchResults[i].status)
            }
            dao.JSONException(current)
        }
    }

    companion object {
        private const val TAG = "nf_stats"
        private const val DATABASE_NAME = "stats_db"
        private const val BATCH_SIZE = 25
    }
}
