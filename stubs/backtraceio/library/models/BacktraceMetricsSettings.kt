// Stands for backtraceio.library.models.BacktraceMetricsSettings of the crash-reporting library
// (not served): settings for metrics, kept only.
package backtraceio.library.models

import backtraceio.library.BacktraceCredentials

/**
 * Where metrics would go; kept only.
 */
class BacktraceMetricsSettings(val credentials: BacktraceCredentials)
