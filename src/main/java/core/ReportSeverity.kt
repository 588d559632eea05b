package core

/**
 * Severity stored with each report written by [ErrorReporter].
 */
enum class ReportSeverity {
    WARNING,
    CRITICAL
}
