package core

import android.content.Context
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Start-up, crash, ANR and integrity reports. Each report is written as a JSON file under
 * files/sec_reports first, so a report made while the process dies survives it; the files are
 * handed on later on [executor] (CVTVApplication starts that pass once per process).
 */
object ErrorReporter {
    @JvmField
    val handlerInstalled = AtomicBoolean(false)

    @JvmField
    val pendingUploadStarted = AtomicBoolean(false)

    /**
     * One background thread, so reports are handed on one at a time.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "error-reporter").apply { isDaemon = true }
    }

    /**
     * Keys of the reports made in this process; a key already present is not reported again.
     */
    @JvmField
    val reportedKeys: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    @JvmStatic
    fun buildReport(
        context: Context,
        type: String,
        severity: ReportSeverity,
        message: String,
        details: Map<*, *>?,
        trace: String?
    ): JSONObject {
        val report = JSONObject()
        report.put("type", type)
        report.put("severity", severity.name)
        report.put("message", message)
        report.put("at", System.currentTimeMillis())
        report.put("package", context.packageName)
        report.put("sdk", Build.VERSION.SDK_INT)
        report.put("device", Build.MANUFACTURER + " " + Build.MODEL)
        if (details != null) {
            val extra = JSONObject()
            for ((key, value) in details) {
                extra.put(key.toString(), value?.toString())
            }
            report.put("details", extra)
        }
        if (trace != null) {
            report.put("trace", trace)
        }
        return report
    }

    /**
     * Writes the report to files/sec_reports and returns the file, or null when it can't be written.
     */
    @JvmStatic
    fun writeReport(context: Context, report: JSONObject): File? {
        return try {
            val dir = File(context.filesDir, "sec_reports")
            dir.mkdirs()
            val file = File(dir, "${report.optLong("at", System.currentTimeMillis())}-${report.optString("type")}.json")
            file.writeText(report.toString())
            file
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Synchronous write only, for callers that run while the process is dying.
     */
    @JvmStatic
    fun saveReport(context: Context, report: JSONObject) {
        writeReport(context, report)
    }

    @JvmStatic
    @JvmOverloads
    fun report(
        context: Context,
        type: String,
        severity: ReportSeverity,
        message: String,
        details: Map<*, *>? = null,
        trace: String? = null
    ) {
        if (!reportedKeys.add("$type|$message")) return
        val appContext = context.applicationContext ?: context
        val file = writeReport(appContext, buildReport(appContext, type, severity, message, details, trace)) ?: return
        executor.execute { reportFile(appContext, file) }
    }

    /**
     * Signature reports: the message and the first signer's SHA-256.
     */
    @JvmStatic
    fun report(context: Context, message: String, certSha256: String?) {
        report(context, "signature", ReportSeverity.CRITICAL, message, mapOf("cert_sha256" to certSha256), null)
    }

    @JvmStatic
    fun reportMessage(context: Context, message: String, details: Map<*, *>?) {
        report(context, "message", ReportSeverity.CRITICAL, message, details, null)
    }

    /**
     * Hands one stored report to Crashlytics as a non-fatal and deletes the file.
     */
    @JvmStatic
    fun reportFile(context: Context, file: File) {
        try {
            val report = JSONObject(file.readText())
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("report_type", report.optString("type"))
            crashlytics.setCustomKey("report_severity", report.optString("severity"))
            crashlytics.log(report.toString())
            crashlytics.recordException(ReportedIssue(report.optString("message")))
            file.delete()
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun processFile(context: Context, file: File) {
        reportFile(context, file)
    }

    class ReportedIssue(message: String) : Exception(message)
}
