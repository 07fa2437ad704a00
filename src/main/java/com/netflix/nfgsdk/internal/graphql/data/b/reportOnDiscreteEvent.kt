/*
 * Reads and writes the JSON response of a GraphQL operation whose one data field,
 * ngpAchievement_unlockedMarkAsRead, holds a list of items that can take several shapes. The
 * top-level adapter hands each list element to the item adapter. That adapter reads __typename
 * first. For each of three type names the condition check accepts, it then fills one variant
 * through that variant's own adapter: a success record with achievementName, idempotentKey and
 * readAt, or one of two error records holding achievementName plus one optional string. Writing
 * runs the other way: __typename first, then the fields of each non-null variant, inline in the
 * same object. Each adapter is a single instance kept in its companion object, and its fromJson
 * and toJson just delegate to its named read and write methods.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.canSendEvent

import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class reportOnDiscreteEvent {
    class NetworkError private constructor() : a_2<canSendEvent.JSONException> {
        /**
         * Writes the field name, then the whole list, passing each element through the item
         * adapter's singleton.
         */
        fun NetworkError(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.JSONException) {
            writer.I("ngpAchievement_unlockedMarkAsRead")
            b_2.a(
                    b_2.c(NoConnectionError.NoConnectionError, true)
            ).toJson(writer, customScalarAdapters, value.ParseError())
        }

        /**
         * Reads until the index from reader.C is no longer 0. If the field appears twice, the
         * later list replaces the earlier one. If it never appears, achievementErrors stays null
         * and the !! on the return throws NullPointerException.
         */
        fun ParseError(reader: f_2, customScalarAdapters: u_2): canSendEvent.JSONException {
            var achievementErrors: List<canSendEvent.ParseError>? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0    -> achievementErrors =
                            b_2.a(b_2.c(NoConnectionError.NoConnectionError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return canSendEvent.JSONException(achievementErrors!!)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): canSendEvent.JSONException {
            return ParseError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.JSONException) {
            NetworkError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val JSONException: NetworkError = NetworkError()
            private val responseNames = listOf("ngpAchievement_unlockedMarkAsRead")
        }
    }

    /**
     * The __typename key must come before any variant fields. reader.E() is called again before
     * each of the three type checks, so every variant adapter is handed the reader in the same way
     * after the name loop.
     */
    class NoConnectionError private constructor() : a_2<canSendEvent.ParseError> {
        fun AuthFailureError(reader: f_2, customScalarAdapters: u_2): canSendEvent.ParseError {
            var markAsReadSuccess: canSendEvent.NoConnectionError? = null
            var unknownAchievementError: canSendEvent.ResourceLocationType? = null
            var achievementLockedError: canSendEvent.AuthFailureError? = null
            var typename: String? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0    -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fails with IllegalStateException when the loop ends without a __typename value.
            // Without it, none of the three variant checks below could be decided.
            check(typename != null) { "__typename was not found".toString() }
            reader.E()
            // The three checks are separate ifs, not an else chain. Whatever i_2.a returns for
            // each name decides which fields get filled, and any variant whose check is false
            // stays null in the result.
            if (i_2.a(i_2.c("NGPAchievement_MarkAsReadSuccess"), customScalarAdapters.f(), typename)) {
                markAsReadSuccess = AuthFailureError.JSONException.AuthFailureError(reader, customScalarAdapters)
            }
            reader.E()
            if (i_2.a(i_2.c("NGPAchievement_UnknownAchievementError"), customScalarAdapters.f(), typename)) {
                unknownAchievementError = ParseError.AuthFailureError.NetworkError(reader, customScalarAdapters)
            }
            reader.E()
            if (i_2.a(i_2.c("NGPAchievement_AchievementLockedError"), customScalarAdapters.f(), typename)) {
                achievementLockedError = JSONException.JSONException.AuthFailureError(reader, customScalarAdapters)
            }
            // Argument order is typename, success, unknown-achievement error, locked error. It
            // must match the constructor of canSendEvent.ParseError.
            return canSendEvent.ParseError(
                    typename,
                    markAsReadSuccess,
                    unknownAchievementError,
                    achievementLockedError
            )
        }

        /**
         * Variant values are written without a key of their own. Their fields follow __typename in
         * the same object. For example, a value holding only the success variant comes out as
         * __typename, achievementName, idempotentKey, readAt.
         */
        fun NoConnectionError(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.ParseError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
            // The accessor names don't match the field meanings: NetworkError() returns the
            // success record, AuthFailureError() the unknown-achievement error, and
            // JSONException() the locked error, as their types and target adapters show.
            val markAsReadSuccess = value.NetworkError()
            if (markAsReadSuccess != null) {
                AuthFailureError.JSONException.ParseError(writer, customScalarAdapters, markAsReadSuccess)
            }
            val unknownAchievementError = value.AuthFailureError()
            if (unknownAchievementError != null) {
                ParseError.AuthFailureError.JSONException(writer, customScalarAdapters, unknownAchievementError)
            }
            val achievementLockedError = value.JSONException()
            if (achievementLockedError != null) {
                JSONException.JSONException.NoConnectionError(writer, customScalarAdapters, achievementLockedError)
            }
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): canSendEvent.ParseError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.ParseError) {
            NoConnectionError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NoConnectionError: NoConnectionError = NoConnectionError()
            private val responseNames = listOf("__typename")
        }
    }

    /**
     * Adapter for the achievement-locked error record: a required achievementName plus a second
     * string that may stay null. Its second field name is not a literal but comes from decode.
     */
    class JSONException private constructor() : a_2<canSendEvent.AuthFailureError> {
        fun AuthFailureError(reader: f_2, customScalarAdapters: u_2): canSendEvent.AuthFailureError {
            // achievementName must be present, or the !! on the return throws. secondValue may
            // legally remain null, because the model takes String?.
            var achievementName: String? = null
            var secondValue: String? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0    -> achievementName = b_2.a.fromJson(reader, customScalarAdapters)
                    1    -> {
                        secondValue = b_2.i.fromJson(reader, customScalarAdapters)
                        val step = stateA + 29
                        stateB = step % 128
                    }
                    else -> break
                }
            }
            val step = stateB + 89
            stateA = step % 128
            return canSendEvent.AuthFailureError(achievementName!!, secondValue)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): canSendEvent.AuthFailureError {
            val step = stateA + 109
            stateB = step % 128
            val result = AuthFailureError(reader, customScalarAdapters)
            if (step % 2 != 0) {
                val trap = 63 / 0
            }
            return result
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.AuthFailureError) {
            val step = stateB + 23
            stateA = step % 128
            val flag = if (step % 2 == 0) 55 else 33
            NoConnectionError(writer, customScalarAdapters, value)
            if (flag != 55) {
                val next = stateA + 97
                stateB = next % 128
                return
            }
            throw NullPointerException()
        }

        /**
         * Writes the same two keys the reader expects, in the same order. Objects written here can
         * be read back only while the decoded key below equals the second entry of responseNames.
         */
        fun NoConnectionError(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.AuthFailureError) {
            val step = stateB + 71
            stateA = step % 128
            writer.I("achievementName")
            b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I(decode(null, null, "", 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
            b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
            val next = stateA + 89
            stateB = next % 128
            if (next % 2 == 0) {
                return
            }
            val trap = 69 / 0
        }

        companion object {
            /**
             * table, tableOffset and the two flags are read only by decode. They stay at their
             * empty or false defaults until initKeys runs.
             */
            private var table: CharArray = CharArray(0)
            private var tableOffset = 0
            private var decodeFromChars = false
            private var decodeFromBytes = false

            // Opaque-predicate counters.
            private var stateA = 0
            /**
             * Both counters are always set to a remainder mod 128 of a non-negative sum, so they
             * stay in 0..127.
             */
            private var stateB = 0

            @JvmField
            val JSONException: JSONException
            private val responseNames: List<String>

            /**
             * Order matters here. initKeys must run before decode builds responseNames, because
             * decode reads table, tableOffset and the flags. Color.red(0) is 0, so the shift
             * passed here is 127.
             */
            init {
                stateA = 1
                initKeys()
                JSONException = JSONException()
                responseNames = listOf("achievementName", decode(null, null, "", 127 - Color.red(0)).intern())
                val step = stateB + 43
                stateA = step % 128
                if (step % 2 == 0) {
                    val trap = 54 / 0
                }
            }

            /**
             * Sets both flags to true. decode tests decodeFromBytes first, so the byte branch is
             * the one taken, and the codes branch runs only when both flags are false.
             */
            private fun initKeys() {
                decodeFromBytes = true
                table = charArrayOf()
                tableOffset = 210
                decodeFromChars = true
            }

            // Decodes an obfuscated string by reverse lookup in a substitution table.
            private fun decode(chars: String?, codes: IntArray?, bytes: String?, shift: Int): String {
                // Only the argument that matches the chosen branch is dereferenced with !!.
                // Passing null for that one throws NullPointerException.
                val byteData = bytes?.toByteArray(charset("ISO-8859-1"))
                val charData = chars?.toCharArray()
                // The loop length and index live in static fields of com.a.a.send rather than in
                // locals, so the whole decode runs while holding the lock on
                // com.a.a.send.NetworkError.
                return synchronized(com.a.a.send.NetworkError) {
                    val key = table
                    val base = tableOffset
                    if (decodeFromBytes) {
                        com.a.a.send.JSONException = byteData!!.size
                        val out = CharArray(com.a.a.send.JSONException)
                        com.a.a.send.AuthFailureError = 0
                        while (com.a.a.send.AuthFailureError < com.a.a.send.JSONException) {
                            val index = com.a.a.send.AuthFailureError
                            // Output is built in reverse: for a 3-byte input, out[0] comes from
                            // byte 2 and out[2] from byte 0. Kotlin bytes are signed, so a byte
                            // above 0x7F adds a negative value before shift, and tableOffset is
                            // then subtracted from the looked-up char.
                            out[index] = key[byteData[com.a.a.send.JSONException - 1 - index] + shift] - base
                            com.a.a.send.AuthFailureError = index + 1
                        }
                        return String(out)
                    }
                    if (decodeFromChars) {
                        com.a.a.send.JSONException = charData!!.size
                        val out = CharArray(com.a.a.send.JSONException)
                        com.a.a.send.AuthFailureError = 0
                        while (com.a.a.send.AuthFailureError < com.a.a.send.JSONException) {
                            val index = com.a.a.send.AuthFailureError
                            // In this branch the shift is subtracted from each char code instead
                            // of added, again reading the input from its last element.
                            out[index] = key[charData[com.a.a.send.JSONException - 1 - index].code - shift] - base
                            com.a.a.send.AuthFailureError = index + 1
                        }
                        return String(out)
                    }
                    com.a.a.send.JSONException = codes!!.size
                    val out = CharArray(com.a.a.send.JSONException)
                    com.a.a.send.AuthFailureError = 0
                    while (com.a.a.send.AuthFailureError < com.a.a.send.JSONException) {
                        val index = com.a.a.send.AuthFailureError
                        // Same reverse lookup over the int codes, with the shift subtracted as in
                        // the char branch.
                        out[index] = key[codes[com.a.a.send.JSONException - 1 - index] - shift] - base
                        com.a.a.send.AuthFailureError = index + 1
                    }
                    String(out)
                }
            }
        }
    }

    /**
     * Adapter for the success record. All three fields are required, and readAt is typed Any, so
     * its value is passed through b_2.g as is.
     */
    class AuthFailureError private constructor() : a_2<canSendEvent.NoConnectionError> {
        fun AuthFailureError(reader: f_2, customScalarAdapters: u_2): canSendEvent.NoConnectionError {
            var achievementName: String? = null
            var idempotentKey: String? = null
            var readAt: Any? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0    -> achievementName = b_2.a.fromJson(reader, customScalarAdapters)
                    1    -> idempotentKey = b_2.a.fromJson(reader, customScalarAdapters)
                    2    -> readAt = b_2.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any of the three keys was missing, its !! throws NullPointerException. A repeated
            // key keeps its last value.
            return canSendEvent.NoConnectionError(
                    achievementName!!,
                    idempotentKey!!,
                    readAt!!
            )
        }

        /**
         * Writes all three keys in the same order as responseNames. The same adapter instance is
         * reused for both string fields.
         */
        fun ParseError(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.NoConnectionError) {
            writer.I("achievementName")
            val stringAdapter = b_2.a
            stringAdapter.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I("idempotentKey")
            stringAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("readAt")
            b_2.g.toJson(writer, customScalarAdapters, value.JSONException())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): canSendEvent.NoConnectionError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.NoConnectionError) {
            ParseError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val JSONException: AuthFailureError = AuthFailureError()
            private val responseNames = listOf("achievementName", "idempotentKey", "readAt")
        }
    }

    /**
     * Adapter for the unknown-achievement error record. It has the same shape as the locked-error
     * adapter, but its second key name comes from this class's own block decode.
     */
    class ParseError private constructor() : a_2<canSendEvent.ResourceLocationType> {
        fun JSONException(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.ResourceLocationType) {
            val step = stateA + 65
            stateB = step % 128
            writer.I("achievementName")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // Color.argb(0, 0, 0, 0) is 0, so the length passed to decode is 7, the same as in the
            // companion when the long-press timeout is below 65536 ms.
            writer.I(decode("", 7 - Color.argb(0, 0, 0, 0)).intern())
            b_2.i.toJson(writer, customScalarAdapters, value.NetworkError())
            val next = stateA + 1
            stateB = next % 128
            if (next % 2 == 0) {
                return
            }
            throw NullPointerException()
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): canSendEvent.ResourceLocationType {
            val step = stateA + 85
            stateB = step % 128
            if (step % 2 == 0) {
                val result = NetworkError(reader, customScalarAdapters)
                val next = stateA + 3
                stateB = next % 128
                if (next % 2 == 0) {
                    return result
                }
                throw NullPointerException()
            }
            NetworkError(reader, customScalarAdapters)
            throw NullPointerException()
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: canSendEvent.ResourceLocationType) {
            val step = stateA + 83
            stateB = step % 128
            val flag = if (step % 2 != 0) 53 else 90
            JSONException(writer, customScalarAdapters, value)
            if (flag == 90) {
                val next = stateA + 21
                stateB = next % 128
                return
            }
            throw NullPointerException()
        }

        /**
         * Same read loop as the locked-error adapter: achievementName is required through !!, and
         * the second string may stay null.
         */
        fun NetworkError(reader: f_2, customScalarAdapters: u_2): canSendEvent.ResourceLocationType {
            val step = stateB + 95
            stateA = step % 128
            var achievementName: String? = null
            var secondValue: String? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0    -> achievementName = b_2.a.fromJson(reader, customScalarAdapters)
                    1    -> secondValue = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val next = stateA + 89
            stateB = next % 128
            return canSendEvent.ResourceLocationType(achievementName!!, secondValue)
        }

        companion object {
            private var keyA = '\u0000'
            private var keyB = '\u0000'
            private var keyC = '\u0000'
            private var keyD = '\u0000'

            // Opaque-predicate counters.
            private var stateA = 0
            private var stateB = 0

            @JvmField
            val AuthFailureError: ParseError
            private val responseNames: List<String>

            /**
             * initKeys has to run before decode, which reads keyA to keyD. Any decode run before
             * that would use four zero chars. For any timeout under 65536 ms, the shr 16 term is
             * 0, so the length is 7.
             */
            init {
                stateA = 1
                initKeys()
                AuthFailureError = ParseError()
                responseNames = listOf("achievementName", decode("", (ViewConfiguration.getLongPressTimeout() shr 16) + 7).intern())
                val step = stateB + 27
                stateA = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Sets the four 16-bit keys used in the round function. They are assigned once, in
             * this order, from the companion init.
             */
            private fun initKeys() {
                keyB = '\ub2c1'
                keyC = '\u8714'
                keyA = '\u4eb3'
                keyD = '\u8a53'
            }

            // TEA-style block decryption of an obfuscated string, two chars per block.
            private fun decode(text: String, length: Int): String {
                val input = text.toCharArray()
                // The read position is kept in EventSender.AuthFailureError, a static field on
                // another class, rather than a local. So the loop runs under the lock on
                // EventSender.NetworkError.
                return synchronized(com.a.a.EventSender.NetworkError) {
                    val output = CharArray(input.size)
                    com.a.a.EventSender.AuthFailureError = 0
                    val block = CharArray(2)
                    while (true) {
                        var index = com.a.a.EventSender.AuthFailureError
                        if (index >= input.size) {
                            break
                        }
                        // Takes two chars per step, so the position goes up by 2 on each pass.
                        block[0] = input[index]
                        index++
                        block[1] = input[index]
                        // sum starts at 58224 and drops by 40503 in each of 16 rounds, ending at
                        // 58224 - 16*40503 = -589824. Going negative does no harm, because every
                        // mixed result is cut to 16 bits by toChar.
                        var sum = 58224
                        for (round in 0 until 16) {
                            val high = block[1].code
                            val low = block[0].code
                            // Each round first updates the second char from the first, then
                            // updates the first char from the new second char, using keys A/B and
                            // C/D in turn.
                            val next = (high - ((low + sum) xor ((low shl 4) + keyA.code) xor ((low ushr 5) + keyB.code))).toChar()
                            block[1] = next
                            val mixed = (next.code + sum) xor ((next.code shl 4) + keyC.code)
                            block[0] = (low - (((next.code ushr 5) + keyD.code) xor mixed)).toChar()
                            sum -= 40503
                        }
                        val position = com.a.a.EventSender.AuthFailureError
                        output[position] = block[0]
                        output[position + 1] = block[1]
                        com.a.a.EventSender.AuthFailureError = position + 2
                    }
                    // Only the first length chars are returned, so the trailing chars of the last
                    // block are dropped.
                    String(output, 0, length)
                }
            }
        }
    }
}
