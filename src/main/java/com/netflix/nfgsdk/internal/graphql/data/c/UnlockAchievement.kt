/*
 * Builds the entry tree for the ngpAchievement_unlock mutation. It takes one input argument and
 * has three result branches: unlock success, unknown achievement and archived achievement. The
 * init block first sets four key characters with initKeys, because call reads them to produce two
 * entry names while the lists are built. Two counters, primaryIndex and secondaryIndex, are shared
 * between init and NetworkError(). Each of them must come out even or odd on a fixed path, or the
 * code throws NullPointerException.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import android.view.KeyEvent
import android.view.ViewConfiguration

import com.a.a.EventSender
import com.netflix.nfgsdk.internal.graphql.data.d.setEventSender

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object dumpSession {
    /**
     * valueA to valueD are the four key characters read by call. They stay at zero until initKeys
     * runs.
     */
    private var valueA: Char = '\u0000'
    private var valueB: Char = '\u0000'
    private var valueC: Char = '\u0000'
    private var valueD: Char = '\u0000'
    /**
     * secondaryIndex starts at 1, so init computes 1 + 95 = 96. That value is even, so init does
     * not throw.
     */
    private var secondaryIndex: Int = 1
    private var primaryIndex: Int = 0

    @JvmField
    val ParseError: dumpSession = this

    private val unlockRoot: List<r_2>
    private val resultFields: List<r_2>
    private val unlockInputFields: List<r_2>
    private val unknownErrorFields: List<r_2>
    private val archivedErrorFields: List<r_2>

    init {
        // Must run before the lists below, since unknownErrorFields and archivedErrorFields call
        // call(), which reads valueA to valueD.
        initKeys()
        unlockInputFields = listOf(
            l_2.a_2(
                "achievementName",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "idempotentKey",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "unlockedAt",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError())
            ).b()
        )
        unknownErrorFields = listOf(
            l_2.a_2(
                "achievementName",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())
            ).b(),
            l_2.a_2(
                call("", (ViewConfiguration.getPressedStateDuration() shr 16) + 7).intern(),
                com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()
            ).b()
        )
        archivedErrorFields = listOf(
            l_2.a_2(
                "achievementName",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())
            ).b(),
            l_2.a_2(
                call("", 7 - KeyEvent.keyCodeFromString("")).intern(),
                com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()
            ).b()
        )
        // __typename comes first, then one m_2 branch per result type. A success carries
        // achievementName, idempotentKey and unlockedAt, while both error branches carry
        // achievementName plus one more entry named by call.
        resultFields = listOf(
            l_2.a_2(
                "__typename",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            m_2.a_2("NGPAchievement_UnlockSuccess", listOf("NGPAchievement_UnlockSuccess"))
                .b(unlockInputFields)
                .a(),
            m_2.a_2("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError"))
                .b(unknownErrorFields)
                .a(),
            m_2.a_2("NGPAchievement_ArchivedAchievementError", listOf("NGPAchievement_ArchivedAchievementError"))
                .b(archivedErrorFields)
                .a()
        )
        // The single argument maps input to t_2("input"). resultFields supplies the branch entries
        // beneath ngpAchievement_unlock.
        unlockRoot = listOf(
            l_2.a_2(
                "ngpAchievement_unlock",
                n_2.b(n_2.a(n_2.b(setEventSender.AuthFailureError.NetworkError())))
            ).a(
                listOf(k_2("input", t_2("input")))
            ).c(resultFields).b()
        )
        // Opaque counter guard: initialisation fails when the counter comes out odd.
        val next = secondaryIndex + 95
        // With secondaryIndex at 1, next is 96, so primaryIndex becomes 96 % 128 = 96. The value
        // NetworkError() later starts from is therefore 96.
        primaryIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only init calls this, so the four keys are set once before any call to call().
     */
    private fun initKeys() {
        this.valueB = '\ue728'
        this.valueC = '\u1114'
        this.valueA = '\u2097'
        this.valueD = '\udce8'
    }

    // Decodes an obfuscated string two chars at a time and keeps the first i chars.
    @JvmStatic
    private fun `call`(str: String, i: Int): String {
        // The loop position lives in the shared static EventSender.AuthFailureError, so the whole
        // decode runs while holding the lock on EventSender.NetworkError. That lock keeps
        // concurrent decoders from resetting or advancing the same index.
        val charArray2 = str.toCharArray()
        synchronized(EventSender.NetworkError) {
            val charArray = CharArray(charArray2.size)
            EventSender.AuthFailureError = 0
            val cArr = CharArray(2)
            // Each pass consumes two characters, so the input length must be even. An odd length
            // makes charArray2[index + 1] go out of bounds.
            while (EventSender.AuthFailureError < charArray2.size) {
                cArr[0] = charArray2[EventSender.AuthFailureError]
                cArr[1] = charArray2[EventSender.AuthFailureError + 1]
                var hex = 58224
                // Each of the 16 rounds first updates the second character from the first, then
                // updates the first from the new second. hex starts at 58224 and drops by 40503
                // per round, so the rounds use 58224, then 17721, then -22782, and so on. toChar
                // keeps only the low 16 bits of each result.
                for (i3 in 0..15) {
                    val first = cArr[0].code
                    cArr[1] =
                        (cArr[1].code - ((first + hex) xor ((first shl 4) + valueA.code) xor ((first ushr 5) + valueB.code))).toChar()
                    val second = cArr[1].code
                    cArr[0] =
                        (first - (((second ushr 5) + valueD.code) xor ((second + hex) xor ((second shl 4) + valueC.code)))).toChar()
                    hex -= 40503
                }
                val num = EventSender.AuthFailureError
                charArray[num] = cArr[0]
                charArray[num + 1] = cArr[1]
                EventSender.AuthFailureError = num + 2
            }
            // Only the first i decoded characters are returned. If i exceeds the array length, the
            // String constructor throws.
            return String(charArray, 0, i)
        }
    }

    // Returns the unlock selections only while the opaque counter is even; otherwise throws.
    @JvmStatic
    fun NetworkError(): List<r_2> {
        // With primaryIndex at 96, wae is 161, which is odd, so secondaryIndex becomes 33. Then e
        // is 111, also odd, so unlockRoot is returned. This method never changes primaryIndex, so
        // every later call follows the same path.
        val start = primaryIndex
        val wae = start + 65
        secondaryIndex = wae % 128
        if (wae % 2 != 0) {
            val list = unlockRoot
            val e = start + 15
            secondaryIndex = e % 128
            if (e % 2 != 0) {
                return list
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
