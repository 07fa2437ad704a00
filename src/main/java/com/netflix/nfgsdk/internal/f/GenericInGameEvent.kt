package com.netflix.nfgsdk.internal.f

import android.text.TextUtils
import com.a.a.EventSender
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.cl.util.ExtCLUtils
import com.netflix.games.events.Custom
import com.netflix.games.events.InGameEvent
import com.netflix.mediaclient.Log
import java.lang.reflect.Method
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * In-game event carrying arbitrary fields, which are written into the event JSON when it is serialized.
 */
class GenericInGameEvent(
        eventName: String,
        private val fields: JSONObject,
        gpSessionId: String?
) : InGameEventBase(null, gpSessionId, null, null, null) {

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()

        // Each field is added on top of the base event JSON every time the event is serialized.
        for (key in fields.keys()) {
            val value = fields[key]
            Factory.addValue(json, key, value)
        }
        return json
    }

    companion object Factory {
        private const val TAG = "nf_GenericInGameEvent"

        // Key used to decode obfuscated string literals
        private const val KEY_0 = '\u6347'
        private const val KEY_1 = '\ua31a'
        private const val KEY_2 = '\ua760'
        private const val KEY_3 = '\u8fb9'

        private fun withContextType(base: GenericInGameEvent, contextType: String): GenericInGameEvent {
            base.addContextType(contextType)
            return base
        }

        /**
         * Maps an event into a [GenericInGameEvent]. Custom events are parsed from their JSON data,
         * other events have the values of their getters collected into a JSON object.
         *
         * @param event An event object.
         * @param gpSessionId A unique session Id.
         * @return [GenericInGameEvent]
         * @throws IllegalArgumentException if the event data exceeds 8000 bytes
         */
        @JvmStatic
        fun create(event: InGameEvent, gpSessionId: String?): GenericInGameEvent {
            // Custom events already carry JSON text, so they skip reflection and have their size
            // checked in fromJson.
            if (event is Custom) {
                return fromJson(event.name, event.data, gpSessionId)
            }

            val eventJson: JSONObject = collectFields(event)
            // The size is in UTF-8 bytes, so non-ASCII text counts more than one byte per
            // character. For example, 4000 "é" characters take 8000 bytes before quotes and braces
            // are added.
            val jsonSize = eventJson.toString().toByteArray().size

            // The limit is inclusive, so exactly 8000 bytes is accepted.
            require(jsonSize <= 8000) { "The event data for event ${event.name} provided exceeds the maximum byte limit of 8000" }

            return withContextType(GenericInGameEvent(event.name, eventJson, gpSessionId), event.name)
        }

        /**
         * Maps an event received as a Json string into a [GenericInGameEvent].
         * If the Json can't be parsed, an error event of type "ExceptionOccurred" is returned instead.
         *
         * @param clTypeName - type of the event determined by the game.
         * @param eventDataJson - passed Json in the form of a String.
         * @param gpSessionId the id for a session.
         * @return [GenericInGameEvent] or an error event if parsing failed.
         * @throws IllegalArgumentException if the event data exceeds 8000 bytes
         */
        @JvmStatic
        fun fromJson(clTypeName: String, eventDataJson: String, gpSessionId: String?): GenericInGameEvent {
            // The size is checked on the raw string before parsing, so an oversized string throws
            // even when it is malformed, instead of becoming an error event.
            val jsonSize = eventDataJson.toByteArray().size
            require(jsonSize <= 8000) { "The event data for event $clTypeName provided exceeds the maximum byte limit of 8000" }

            // A parse failure never throws. The event is still built, with the error details as
            // its fields and "ExceptionOccurred" as its context type.
            val (fields, success) = parseFields(clTypeName, eventDataJson)
            val baseEvent = GenericInGameEvent(clTypeName, fields, gpSessionId)

            return if (success) {
                withContextType(baseEvent, clTypeName)
            } else {
                withContextType(baseEvent, "ExceptionOccurred")
            }

        }

        /**
         * Retrieve the fields of an event as a JSON Object
         *
         * @param event the target event to inspect
         * @return a JSONObject containing each field of the target event
         */
        private fun collectFields(event: InGameEvent): JSONObject {
            val eventJson = JSONObject()
            val eventClass = event.javaClass

            // Class.methods lists public methods, inherited ones included. The declaringClass
            // check keeps only getters the event class declares itself, which drops getClass and
            // any getters of its superclasses.
            val fieldGetters = eventClass.methods.asSequence()
                    .filter { method -> isGetter(method) && method.declaringClass == event.javaClass } // Keep only getters declared by the event's own class
                    .iterator()

            while (fieldGetters.hasNext()) {
                val getter = fieldGetters.next()
                try {
                    val fieldValue = getter.invoke(event)
                    // Null values are left out rather than written as JSON null.
                    if (fieldValue != null) {
                        // Drops "get" and lowercases the next character, so "getScore" becomes
                        // "score". A method named just "get" throws here and is caught below.
                        val fieldName = getter.name.substring(3, 4).lowercase(Locale.ROOT) + getter.name.substring(4)
                        addValue(eventJson, fieldName, fieldValue)
                    }
                } catch (e: Exception) {
                    Log.JSONException(TAG, "Failed to retrieve event variable from class ${eventClass.name}, method ${getter.name}")
                }
            }

            return eventJson
        }

        /**
         * Parses the provided json containing fields for the target event. The returned boolean value represents whether the parsing succeeded.
         * If we can't parse fields into [JSONObject] we're going to create an error event.
         * @param clTypeName - type of the event determined by the game.
         * @param jsonFields - event json to parse into [JSONObject]
         * @return A pair containing either a JSONObject with the provided jsonFields and true, or a JSONObject with a failure message and false
         */
        private fun parseFields(clTypeName: String, jsonFields: String): Pair<JSONObject, Boolean> {
            return try {
                // JSONObject(String) throws JSONException for malformed text and for a top level
                // that is not an object, such as "[1,2]".
                Pair(JSONObject(jsonFields), true)
            } catch (exception: JSONException) {
                val errorMessage = "Error parsing event json for type $clTypeName"
                Log.AuthFailureError(TAG, errorMessage, exception)

                val errorData = HashMap<String, String>()
                errorData[unscramble("\u4f9a\u29b8\u8a42\ub0b6\ufa10\uda18", 4 - TextUtils.indexOf("", '0', 0, 0)).intern()] = errorMessage + exception.message
                Pair(JSONObject(errorData), false)
            }
        }

        /**
         * Decodes an obfuscated string literal, keeping the first [length] characters.
         */
        private fun unscramble(scrambled: String, length: Int): String {
            val input = scrambled.toCharArray()
            // Every call shares the loop position stored in EventSender.AuthFailureError, so the
            // lock keeps concurrent calls from moving each other's position.
            synchronized(EventSender.NetworkError) {
                val output = CharArray(input.size)
                // Reset the shared position to zero, since it still holds where the previous call
                // stopped.
                EventSender.AuthFailureError = 0
                val block = CharArray(2)
                while (EventSender.AuthFailureError < input.size) {
                    val index = EventSender.AuthFailureError
                    block[0] = input[index]
                    block[1] = input[index + 1]
                    var sum = 58224
                    // Characters are handled two at a time. Each pair goes through 16 rounds, and
                    // the first character is updated from the already updated second one.
                    for (round in 0 until 16) {
                        val first = block[0].code
                        val second = block[1].code
                        val newSecond = (second - ((first + sum) xor ((first shl 4) + KEY_2.code) xor ((first ushr 5) + KEY_3.code))).toChar()
                        block[1] = newSecond
                        val mixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + KEY_0.code)
                        block[0] = (first - (((newSecond.code ushr 5) + KEY_1.code) xor mixed)).toChar()
                        sum -= 40503
                    }
                    val outIndex = EventSender.AuthFailureError
                    output[outIndex] = block[0]
                    output[outIndex + 1] = block[1]
                    EventSender.AuthFailureError = outIndex + 2
                }
                // The output is as long as the input, but only the first length characters are
                // returned, so any characters past that are dropped.
                return String(output, 0, length)
            }
        }

        /**
         * Determines whether a particular method should be treated as a getter
         *
         * @param method a method to determine whether its a getter
         * @return true if method should be considered a getter
         */
        private fun isGetter(method: Method): Boolean = method.name.startsWith("get")

        /**
         * Add a value to the given JSON. This method recursively adds JSON objects as necessary if
         * the given value is a map.
         *
         * @param json the JSON to add the value to
         * @param fieldName the name of the field
         * @param fieldValue the field to add
         */
        private fun addValue(json: JSONObject, fieldName: String, fieldValue: Any) {
            when {
                fieldValue is JSONObject -> {
                    ExtCLUtils.addJsonToJson(json, fieldName, fieldValue)
                }
                fieldValue is JSONArray -> {
                    ExtCLUtils.addJsonArrayToJson(json, fieldName, fieldValue)
                }
                // The array type is chosen from the first element only, so every element must
                // share that type. An empty list writes no field at all.
                fieldValue is List<*> -> {
                    if (fieldValue.isNotEmpty()) {
                        when (fieldValue[0]) {
                            is Int -> {
                                ExtCLUtils.addIntArrayToJson(json, fieldName, (fieldValue as Collection<Int>).toIntArray())
                            }
                            is Boolean -> {
                                ExtCLUtils.addBooleanArrayToJson(json, fieldName, (fieldValue as Collection<Boolean>).toBooleanArray())
                            }
                            is Double -> {
                                // Doubles go through a JSONArray instead of a dedicated array
                                // helper.
                                val doubleArray = fieldValue.map { it as Double }.toDoubleArray()
                                ExtCLUtils.addJsonArrayToJson(json, fieldName, JSONArray(doubleArray))
                            }
                            is Long -> {
                                ExtCLUtils.addLongArrayToJson(json, fieldName, (fieldValue as Collection<Long>).toLongArray())
                            }
                            is String -> {
                                ExtCLUtils.addStringArrayToJson(json, fieldName, fieldValue.map { it.toString() }.toTypedArray())
                            }
                            is Enum<*> -> {
                                ExtCLUtils.addEnumArrayToJson(json, fieldName, fieldValue.map { it as Enum<*> }.toTypedArray())
                            }
                            else -> {
                                ExtCLUtils.addJsonArrayToJson(json, fieldName, JSONArray(fieldValue))
                            }
                        }
                    }
                }
                // Map keys are taken to be Strings, and nested maps recurse through addValue into
                // nested objects.
                fieldValue is Map<*, *> -> {
                    addMap(json, fieldName, fieldValue as Map<String, *>)
                }
                else -> {
                    ExtCLUtils.addObjectToJson(json, fieldName, fieldValue)
                }
            }
        }

        private fun addMap(json: JSONObject, fieldName: String, map: Map<String, *>) {
            val fieldsJson = JSONObject()
            val keys = map.keys
            for (key in keys) {
                val value = map[key]
                try {
                    addValue(fieldsJson, key, value as Any)
                } catch (exception: JSONException) {
                    // A JSONException only skips this entry, and the rest of the map is still
                    // added.
                    Log.JSONException(TAG, "Failed to add map entry $key - $value")
                }
            }

            // Whether to write the field depends on the source map, not fieldsJson, so a map whose
            // entries all failed still writes an empty object.
            if (map.isNotEmpty()) {
                try {
                    addValue(json, fieldName, fieldsJson)
                } catch (jsonException: JSONException) {
                    Log.JSONException(TAG, "Failed to add fields object: $fieldsJson")
                }
            }
        }
    }
}
