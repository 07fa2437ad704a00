// Stands for backtraceio.library.BacktraceDatabase of the crash-reporting library (not served):
// keeps its attributes in memory instead of a database on disk.
package backtraceio.library

import android.content.Context
import backtraceio.library.models.database.BacktraceDatabaseSettings

/**
 * Attributes stored with offline reports, kept in memory.
 */
class BacktraceDatabase(context: Context, val settings: BacktraceDatabaseSettings) {
    val attributes: MutableMap<String, String> = HashMap()

    fun addAttribute(key: String, value: String) {
        attributes[key] = value
    }
}
