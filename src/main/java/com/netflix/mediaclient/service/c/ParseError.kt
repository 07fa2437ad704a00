/*
 * Sets up and feeds a Backtrace crash reporter. `JSONException(context, crashReporterId)` has to
 * run first. It stores a `CrashReporterConfig`, opens a `BacktraceDatabase` in the cache
 * directory, builds the `BacktraceClient` from both, and turns on exception, ANR, native and
 * metrics reporting. Later calls send exceptions and breadcrumbs. Foreground and player-id changes
 * replace the config with an edited copy and repeat the new value as an attribute on both the
 * client and the database. The config, database and client are `lateinit`, so calling a method
 * that reads one of them before initialization throws `UninitializedPropertyAccessException`.
 */
package com.netflix.mediaclient.service.c

import android.annotation.SuppressLint
import android.content.Context

import backtraceio.library.BacktraceClient
import backtraceio.library.BacktraceCredentials
import backtraceio.library.BacktraceDatabase
import backtraceio.library.enums.BacktraceBreadcrumbType
import backtraceio.library.models.BacktraceExceptionHandler
import backtraceio.library.models.BacktraceMetricsSettings
import backtraceio.library.models.database.BacktraceDatabaseSettings

import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AuthFailureError
import com.netflix.mediaclient.util.JSONException
import com.netflix.mediaclient.util.eventAdded

import java.util.EnumSet
import java.util.UUID

object ParseError : com.netflix.mediaclient.android.app.ParseError.NetworkError, com.netflix.mediaclient.service.c.NoConnectionError {
    // Call-order counters shared by all members; some parities make a call fail on purpose
    private var counterA = 1
    private var counterB = 0

    /**
     * Holds the current config. It is never changed in place; each change stores a `copy` with one
     * field altered.
     */
    private lateinit var config: CrashReporterConfig

    private lateinit var backtraceDatabase: BacktraceDatabase

    /**
     * Assigned only by `JSONException(context, crashReporterId)`. Before that, sending,
     * breadcrumbs and attributes fail.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var backtraceClient: BacktraceClient

    init {
        // With `counterA` starting at 1, `counterB` starts at (1 + 29) % 128 = 30.
        val d = counterA + 29
        counterB = d % 128
    }

    /**
     * Returns the stored config and throws if `writeConfig` has not run yet.
     */
    private fun readConfig(): CrashReporterConfig {
        val start = counterB
        counterA = (start + 87) % 128
        val result = config
        counterA = (start + 77) % 128
        return result
    }

    private fun writeConfig(value: CrashReporterConfig) {
        val d = counterB + 19
        counterA = d % 128
        if (d % 2 != 0) {
            config = value
        } else {
            config = value
            throw NullPointerException()
        }
    }

    /**
     * `send` is given an `Exception`. An `Exception` passes through unchanged, while any other
     * `Throwable` (for example an `Error`) is wrapped as the cause of a new `Exception`.
     */
    override fun AuthFailureError(throwable: Throwable) {
        val exception: Exception
        if (throwable is Exception) {
            val start = counterA
            counterB = (start + 113) % 128
            exception = throwable
            counterB = (start + 77) % 128
        } else {
            exception = Exception(throwable)
        }
        backtraceClient.send(exception)
    }

    /**
     * Applies the provider's current visibility once. If `NetworkError()` is true it takes the
     * foreground path, otherwise the background path. Then it passes this object to the provider.
     */
    override fun NetworkError(applicationVisibilityProvider: com.netflix.mediaclient.android.app.ParseError) {
        counterB = (counterA + 3) % 128
        if (!applicationVisibilityProvider.NetworkError()) {
            AuthFailureError(applicationVisibilityProvider)
        } else {
            NoConnectionError(applicationVisibilityProvider)
        }
        applicationVisibilityProvider.AuthFailureError(this)
        val d = counterA + 13
        counterB = d % 128
        if (d % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun writeDatabase(database: BacktraceDatabase) {
        counterA = (counterB + 109) % 128
        backtraceDatabase = database
        counterA = (counterB + 119) % 128
    }

    /**
     * The context is not used. The result is the stored config.
     */
    override fun NoConnectionError(context: Context): CrashReporterConfig {
        val d = counterB + 25
        counterA = d % 128
        if (d % 2 != 0) {
            return readConfig()
        }
        readConfig()
        throw NullPointerException()
    }

    private fun readDatabase(): BacktraceDatabase {
        val start = counterB
        counterA = (start + 67) % 128
        val result = backtraceDatabase
        counterA = (start + 59) % 128
        return result
    }

    /**
     * Gathers the package name, version name and code, device id and API level. It passes nulls
     * and `false` for the remaining constructor fields, so those start empty until later copies
     * set them.
     */
    private fun buildConfig(context: Context, crashReporterId: String): CrashReporterConfig {
        val packageName = context.packageName
        val versionName = AuthFailureError.JSONException(context)
        val versionCode = AuthFailureError.NoConnectionError(context)
        val esn = com.netflix.mediaclient.service.deviceauth.esn.NoConnectionError.JSONException()
        val androidApi = JSONException.NoConnectionError()
        val obj2 = CrashReporterConfig(crashReporterId, null, packageName, versionName, versionCode, esn, androidApi, null, false)
        val d = counterB + 15
        counterA = d % 128
        return when (d % 2) {
            0 -> throw NullPointerException()
            else -> obj2
        }
    }

    /**
     * The order matters. The config is written before the attribute map reads it, and the database
     * is stored before `readDatabase` hands it to the client.
     */
    override fun JSONException(context: Context, crashReporterId: String) {
        val applicationContext = context.applicationContext
        writeConfig(buildConfig(context, crashReporterId))
        // The database file sits under the app's cache directory.
        val databaseSettings = BacktraceDatabaseSettings(context.cacheDir.absolutePath + "/backtrace_breadcrumbs.db")
        eventAdded.JSONException()
        // The reporter id becomes part of the submission endpoint path. The same credentials later
        // configure metrics.
        val backtraceCredentials = BacktraceCredentials("https://submit.backtrace.io/your-universe/" + crashReporterId + "/json")
        writeDatabase(BacktraceDatabase(context, databaseSettings))
        val globalAttributes: MutableMap<String, Any?> = mutableMapOf(
            "netflix.native_sdk_version" to "",
            "netflix.application.id" to readConfig().applicationId,
            "netflix.application.version" to readConfig().applicationVersion,
            "netflix.application.build_version" to readConfig().applicationBuildVersion,
            "netflix.device.os_version" to readConfig().deviceOSVersion,
            "netflix.device.model" to readConfig().deviceModel
        )
        // `nameUUIDFromBytes` makes a name-based UUID, so the same input bytes always yield the
        // same id.
        globalAttributes["symbolication_id"] = UUID.nameUUIDFromBytes("".toByteArray()).toString()
        val client = BacktraceClient(applicationContext, backtraceCredentials, readDatabase(), globalAttributes)
        client.enableProguard()
        backtraceClient = client
        // Routes uncaught exceptions to this client.
        BacktraceExceptionHandler.enable(client)
        // Only `MANUAL` breadcrumbs are enabled, so the trail holds just those added through
        // `AuthFailureError(crumb)`.
        backtraceClient.enableBreadcrumbs(
            context.applicationContext,
            EnumSet.of(
                BacktraceBreadcrumbType.MANUAL
            )
        )
        val c2 = BacktraceMetricsSettings(backtraceCredentials)
        backtraceClient.metrics.enable(c2)
        backtraceClient.enableAnr()
        backtraceClient.enableNativeIntegration()
        Log.JSONException("nf_BacktraceCrashReporter", "Finished Initializing Backtrace Client")
    }

    override fun NoConnectionError(context: com.netflix.mediaclient.android.app.ParseError) {
        counterB = (counterA + 37) % 128
        Log.JSONException("nf_BacktraceCrashReporter", "onForeground true")
        // Stores the flag in a new config copy and mirrors it as an attribute so later reports
        // carry it.
        writeConfig(readConfig().copy(isForeground = true))
        addAttribute("netflix.application.foreground", "true")
        val d = counterA + 71
        counterB = d % 128
        if (d % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Puts the pair on the live client and on the database. A null value stays null on the client,
     * but the database gets an empty string.
     */
    private fun addAttribute(key: String, value: String?) {
        Log.JSONException("nf_BacktraceCrashReporter", "addAttribute { $key : $value }")
        backtraceClient.attributes.put(key, value)
        val database = readDatabase()
        database.addAttribute(key, if (value != null) {
            value
        } else {
            val start = counterB
            counterA = (start + 125) % 128
            counterA = (start + 35) % 128
            ""
        })
    }

    /**
     * The background counterpart of the foreground handler. It sets the flag to false in both the
     * config and the attributes.
     */
    override fun AuthFailureError(context: com.netflix.mediaclient.android.app.ParseError) {
        counterB = (counterA + 123) % 128
        Log.JSONException("nf_BacktraceCrashReporter", "onForeground false")
        writeConfig(readConfig().copy(isForeground = false))
        addAttribute("netflix.application.foreground", "false")
        counterA = (counterB + 55) % 128
    }

    override fun AuthFailureError(crumb: String) {
        counterB = (counterA + 105) % 128
        backtraceClient.addBreadcrumb(crumb)
    }

    /**
     * A null `playerId` is stored as null in the config, as null on the client, and as an empty
     * string in the database.
     */
    override fun JSONException(playerId: String?) {
        counterA = (counterB + 7) % 128
        Log.JSONException("nf_BacktraceCrashReporter", "updateConfig playerId=$playerId")
        writeConfig(readConfig().copy(playerId = playerId))
        addAttribute("netflix.player.id", readConfig().playerId)
        val d = counterB + 71
        counterA = d % 128
        if (d % 2 == 0) {
            throw NullPointerException()
        }
    }
}
