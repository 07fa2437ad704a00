package com.netflix.NGP

import com.netflix.nfgsdk.internal.leaderboard.b.JSONException
import org.junit.Assert.assertEquals
import standin.backend.GameBackend

/**
 * A signed-in game whose weekly leaderboard ranks five players by score: P2 50, P4 40, the
 * player P1 30 (submitted through Thunk_submitStatNow), P5 20, P3 10.
 */
abstract class RankedGame : SignedInGame() {
    protected val week = 7 * 24 * 3600 * 1000L

    /** Signs in, seeds the other players' scores, submits the player's; returns the bridge. */
    protected fun rankedGame(): NetflixSDK {
        val sdk = signIn()
        backend.addStat("score", GameBackend.Aggregation.SUM)
        backend.addLeaderboard("weekly", "score", week)
        mapOf("P2" to 50L, "P3" to 10L, "P4" to 40L, "P5" to 20L).forEach { (p, v) -> backend.submitStat(p, "score", v) }
        sdk.Thunk_submitStatNow(1, "score", 30)
        assertEquals(0, code(1))
        return sdk
    }

    /** Calls [call] with a callback and runs the main looper until that callback has its result. */
    protected fun <T : Any> await(call: ((T) -> Unit) -> Unit): T {
        var got: T? = null
        call { got = it }
        runMainLooper(10_000) { got != null }
        return got!!
    }

    protected fun code(id: Int): Int {
        result(id)
        return ShadowNetflixSDK.calls.first { it.id == id }.code
    }

    /** Player id, rank and score of each entry, as the game reads them. */
    protected fun List<*>.ranks() = map { (it as JSONException).let { e -> Triple(e.playerId, e.rank, e.statValue) } }
}
