// Stands for backtraceio.library.BacktraceClient (and the metrics object it holds) of the
// crash-reporting library (not served): keeps reports and breadcrumbs in memory and logs them.
package backtraceio.library

import android.content.Context
import android.util.Log
import backtraceio.library.enums.BacktraceBreadcrumbType
import backtraceio.library.models.BacktraceMetricsSettings
import java.util.EnumSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Crash reporter client that sends nothing: each report and breadcrumb is kept and logged.
 */
class BacktraceClient(
    context: Context,
    val credentials: BacktraceCredentials,
    val database: BacktraceDatabase,
    attributes: Map<String, Any?>,
) {
    /** Attributes added to every report. */
    val attributes: MutableMap<String, Any?> = HashMap(attributes)

    val metrics = BacktraceMetrics()

    /** Reports sent so far, oldest first. */
    val reports: MutableList<Exception> = CopyOnWriteArrayList()

    /** Breadcrumbs added so far, oldest first. */
    val breadcrumbs: MutableList<String> = CopyOnWriteArrayList()

    fun send(exception: Exception) {
        reports.add(exception)
        Log.e(TAG, "report: $exception", exception)
    }

    fun addBreadcrumb(message: String): Boolean {
        breadcrumbs.add(message)
        Log.i(TAG, "breadcrumb: $message")
        return true
    }

    fun enableBreadcrumbs(context: Context, types: EnumSet<BacktraceBreadcrumbType>) {
        Log.d(TAG, "breadcrumbs enabled for $types")
    }

    /** Nothing to do in the stand-in: no symbols are uploaded. */
    fun enableProguard() = Unit

    /** Nothing to do in the stand-in: no ANR watchdog runs. */
    fun enableAnr() = Unit

    /** Nothing to do in the stand-in: there is no native crash handler. */
    fun enableNativeIntegration() = Unit

    /**
     * Stands for the client's metrics: records that it was enabled, sends nothing.
     */
    class BacktraceMetrics {
        var settings: BacktraceMetricsSettings? = null
            private set

        fun enable(settings: BacktraceMetricsSettings) {
            this.settings = settings
            Log.d(TAG, "metrics enabled")
        }
    }

    private companion object {
        const val TAG = "BacktraceStandIn"
    }
}
