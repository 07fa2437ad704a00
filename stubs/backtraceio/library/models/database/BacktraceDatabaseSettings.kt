// Stands for backtraceio.library.models.database.BacktraceDatabaseSettings of the crash-reporting
// library (not served): the database path, kept only.
package backtraceio.library.models.database

/**
 * Path of the offline report store; the stand-in keeps reports in memory instead.
 */
class BacktraceDatabaseSettings(val databasePath: String)
