package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.mediaclient.util.c.NoConnectionError
import com.netflix.mediaclient.util.removeContext
import org.json.JSONObject
import java.util.Locale

/**
 * Utility class for debugging and automation-related workflows.
 *
 */
class ParseError {

    /**
     * Logic for automation tests.
     */
    companion object AuthFailureError {

        /**
         * Keys read from the test params JSON, applied in list order. Each key is either written
         * with its value or passed without one.
         */
        private val testParamKeys =
            listOf<String>(
                "stack",
                "country",
                "language",
                "pft_id",
                "pft_scenario",
                "network_speed"
            )

        /**
         * Log all preferences
         */
        fun AuthFailureError(context: Context) {
            // Takes every entry in the private "nfxpref" preferences file at the time of the call.
            val preferences: Map<String, *> =
                context.getSharedPreferences(
                    "nfxpref",
                    Context.MODE_PRIVATE
                ).all
            // An empty map gets its own log line. The loop below then logs nothing.
            if (preferences.isEmpty()) {
                Log.JSONException("nf_AutomationUtils", "Preferences map is empty")
            } else {
                Log.JSONException("nf_AutomationUtils", "Logging preferences map:")
            }
            for ((key, value) in preferences.entries) {
                Log.JSONException("nf_AutomationUtils", "$key: $value")
            }
        }

        /**
         * Parses the automation test params and applies each known key; keys with empty values are passed on
         * without a value.
         */
        private fun applyTestParams(context: Context) {
            // Null when the flag check fails or no params are stored. Nothing is applied in that
            // case.
            val automationTestParamsJson = loadTestParams(context)
            if (automationTestParamsJson != null) {
                for (key in testParamKeys) {
                    // optString returns "" for an absent key, so a missing key and an empty value
                    // both take the no-value branch.
                    val value: String = automationTestParamsJson.optString(key)
                    if (value.isEmpty()) {
                        ExtLogger.NetworkError(context, key)
                    } else {
                        ExtLogger.JSONException(context, key, value)
                    }
                }
            }
        }

        private fun loadTestParams(context: Context): JSONObject? {
            var rv: JSONObject? = null
            // Params are only looked up while this flag is true. Otherwise the result stays null.
            if (com.netflix.mediaclient.util.JSONException.JSONException) {
                val testParams: String? = ExtLogger.NetworkError(context, "test_params", null)
                if (testParams != null) {
                    try {
                        rv = JSONObject(testParams)
                    } catch (e: org.json.JSONException) {
                        Log.JSONException("nf_AutomationUtils", "Unable to parse automation test params: $e")
                        // Malformed JSON gives an empty object, not null. With an empty object,
                        // every key in testParamKeys takes the no-value branch.
                        rv = JSONObject()
                    }
                } else {
                    Log.JSONException("nf_AutomationUtils", "Automation test params not found")
                }
            }
            return rv
        }

        /**
         * Applies the API stack given, if not empty
         *
         * @param _apiStack the API stack name
         */
        private fun applyApiStack(
            context: Context,
            _apiStack: String?
        ) {
            // The !! below depends on this check returning true for a null stack.
            if (removeContext.ParseError(_apiStack)) return

            // Update the api_stack_preference preference if it is a valid value
            val apiStack: Int = com.netflix.mediaclient.service.deviceauth.AuthFailureError.JSONException(
                _apiStack!!.uppercase(Locale.ENGLISH)
            )

            // An unrecognised stack is logged and the stored preference is left unchanged.
            if (!com.netflix.mediaclient.service.deviceauth.AuthFailureError.JSONException(apiStack)) {
                Log.JSONException("nf_AutomationUtils", "bad userStack choice - ignore $_apiStack")
                return
            }

            // Ignore the stack if it already equals the current one
            if (apiStack == com.netflix.mediaclient.service.deviceauth.ParseError.ParseError(
                    context
                ).JSONException()
            ) {
                Log.JSONException(
                    "nf_AutomationUtils",
                    "launchStackChoice: $apiStack is already the current stack setting. Nothing to do."
                )
                return
            }

            // Reached only when the stack really changes, and always before the new value is
            // stored.
            NoConnectionError.AuthFailureError(context, null)
            Log.JSONException("nf_AutomationUtils", "changeApiStack setting stack to: $_apiStack")
            ExtLogger.JSONException(
                context,
                "api_stack_preference",
                apiStack
            )
        }

        /**
         * applies the override for the specified preference, upper-cased, if the value is not empty.
         *
         * @param context the android context
         * @param key the preference key name
         * @param value the preference value to use
         */
        private fun applyOverride(
            context: Context,
            key: String,
            value: String?
        ) {
            if (removeContext.ParseError(value)) return
            // Stored upper-cased, e.g. "us" becomes "US".
            ExtLogger.JSONException(context, key, value!!.uppercase(Locale.ENGLISH))
        }

        /**
         * applies the network speed override for the Application.
         *
         * @param speedOverride string of the speed override value
         */
        private fun applyNetworkSpeed(
            context: Context,
            speedOverride: String?
        ) {
            if (removeContext.ParseError(speedOverride)) return
            // toInt throws NumberFormatException for a non-numeric value such as "fast". This
            // method does not catch it.
            val overrideValue: com.netflix.mediaclient.net.a.AuthFailureError =
                com.netflix.mediaclient.net.a.AuthFailureError.NoConnectionError.JSONException(
                    speedOverride!!.toInt()
                )
            com.netflix.mediaclient.net.a.ParseError.NetworkError.JSONException(context, overrideValue.ParseError())
        }

        /**
         * Apply all automation overrides.
         */
        fun JSONException(context: Context) {
            // Test params go first. The reads below use the same key names as testParamKeys
            // ("network_speed", "stack", "country", "language").
            applyTestParams(context)
            applyNetworkSpeed(context, ExtLogger.NetworkError(context, "network_speed", null))
            applyApiStack(context, ExtLogger.NetworkError(context, "stack", null))
            applyOverride(
                context,
                "debug_override_preference_country",
                ExtLogger.NetworkError(context, "country", null)
            )
            applyOverride(
                context,
                "debug_override_preference_language",
                ExtLogger.NetworkError(context, "language", null)
            )
        }
    }
}
