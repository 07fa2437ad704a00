// Stands for backtraceio.library.enums.BacktraceBreadcrumbType of the crash-reporting library (not
// served): the kinds of breadcrumb to record.
package backtraceio.library.enums

/**
 * Breadcrumb kinds; only the one the code asks for.
 */
enum class BacktraceBreadcrumbType {
    MANUAL,
}
