// Stands for backtraceio.library.BacktraceCredentials of the crash-reporting library (not served):
// holds the submission URL, which the stand-in never contacts.
package backtraceio.library

/**
 * Where reports would be submitted; kept only.
 */
class BacktraceCredentials(val submissionUrl: String)
