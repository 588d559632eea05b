package app.core

import ads_mobile_sdk.ao
import ads_mobile_sdk.c7
import ads_mobile_sdk.dl0
import ads_mobile_sdk.fl0
import ads_mobile_sdk.in2
import ads_mobile_sdk.kv0
import ads_mobile_sdk.mv0
import ads_mobile_sdk.pv0
import ads_mobile_sdk.qv0
import ads_mobile_sdk.xt
import com.google.common.base.Splitter
import cv.tvplus.service.AutoMediaService
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * Each constructor leaves the other path's fields null. loadSongs needs the service-and-inputs
 * constructor and reportAndUpload needs the dl0 constructor; otherwise the !! throws.
 */
class SongsLoader private constructor(
    private val service: AutoMediaService?,
    private val dl: dl0?,
    private val inputs: List<String>?
) {

    constructor(dl: dl0) : this(null, dl, null)

    constructor(service: AutoMediaService, inputs: List<String>) : this(service, null, inputs)

    suspend fun loadSongs(scope: CoroutineScope): Any? {
        val svc = service!!
        val items = inputs!!

        // Every deferred is started before any await, so the three fixed calls and all per-query
        // calls run concurrently.
        val a = scope.async(block = AutoMediaCoroutine(svc, null, 3) as suspend CoroutineScope.() -> Any?)
        val b = scope.async(block = AutoMediaCoroutine(svc, null, 1) as suspend CoroutineScope.() -> Any?)
        val c = scope.async(block = AutoMediaCoroutine(svc, null, 2) as suspend CoroutineScope.() -> Any?)

        val d = items.map { query ->
            val deferred = scope.async(block = MediaServiceCallCoroutine(svc, query, null, 1) as suspend CoroutineScope.() -> Any?)
            query to deferred
        }

        // Wait results
        val aResult = a.await()
        val bResult = b.await()
        val cResult = c.await()

        // With duplicate queries, associate keeps only the last awaited value for that key.
        val mapped = d.associate { (query, deferred) ->
            val value = deferred.await()
            query to value
        }

        return RecommendationSources(
            aResult as List<RadioStation>,
            bResult as List<Song>,
            cResult as List<Song>,
            mapped as Map<String, List<Song>>
        )
    }

    /**
     * Drains the queued exceptions into a report batch and uploads it,
     * flushing early whenever the configured buffer size is reached.
     */
    suspend fun reportAndUpload(scope: CoroutineScope) {
        // The dl0 path is left out (README): ads SDK exception-reporter internals (dl0, qv0, kv0, ExceptionReportBuilder...) the stand-ins lack; nothing builds SongsLoader(dl0).
        /*
        val reporter = dl!!

        // Prepare infos
        val appInfos = qv0.o()
        val mobileInfoBuilder = xt.o()
        mobileInfoBuilder.b()
        xt.fqgfJP0XvsUMBqsh4U(mobileInfoBuilder.b as xt, ProtoEnums.forNumber(12))
        val mobileInfo = mobileInfoBuilder.a() as xt
        appInfos.b()
        (appInfos.b as qv0).a(mobileInfo)

        var count = 0
        while (scope.isActive) {
            // Polling under the reporter's lock keeps concurrent drains from taking the same
            // entry. An empty queue ends the loop.
            val fl0Data = synchronized(reporter) {
                reporter.j.pollFirst() as fl0?
            } ?: break
            val identifier = reporter.d.fetchIdentifier()
            val flags = reporter.c
            // The flag is read again for every entry, so a changed buffer size takes effect
            // partway through a drain.
            val bufferSize = (flags.a(
                "gads:exception_buffer_size",
                FlagDefaults.intFlag(flags, "gads:exception_buffer_size", 1000),
                ao.`a$20`
            ) as Number).toInt()
            // The limit is checked before the new entry is added, so a batch never holds more than
            // bufferSize entries. With the default of 1000, the 1001st polled entry uploads the
            // first 1000 and then starts the next batch.
            if (count >= bufferSize) {
                val payload = (appInfos.a() as qv0).a()
                reporter.a(payload)
                appInfos.b()
                qv0.fqgfJP0XvsUMBqsh4U(appInfos.b as qv0, in2.e)
                count = 0
            }

            // Build stack text
            val sw = StringWriter()
            ExceptionText.throwableOf(fl0Data.a).printStackTrace(PrintWriter(sw))
            val stackText = sw.toString()
            val splitter = Splitter.on('\n')
            // The first line of printStackTrace output is the throwable's own toString.
            val firstLine = splitter.split(stackText).iterator().next()
            val signature = ExceptionText.signatureOf(stackText) ?: ""

            val entry = c7(pv0.o(), 27)
            val reportBuilder = (reporter.h as kv0).n() as ExceptionReportBuilder
            val report = mv0(reportBuilder)
            reportBuilder.b()
            (reportBuilder.b as kv0).o(fl0Data.b)
            val extra = reporter.k.a()?.value as String? ?: ""
            reportBuilder.b()
            (reportBuilder.b as kv0).e(extra)
            val consent = reporter.e.g() ?: ""

            report.a.b()
            (report.a.b as kv0).u(consent)
            report.a.b()
            kv0.PRfqAA4tWNcwS2QCq0(report.a.b as kv0, fl0Data.d)
            report.a.b()
            kv0.zg5u6kY7V4TmS3Tv0K(report.a.b as kv0, fl0Data.e)
            val className = ExceptionText.throwableOf(fl0Data.a).javaClass.name
            report.a.b()
            (report.a.b as kv0).k(className)
            report.a.b()
            (report.a.b as kv0).x(firstLine)
            report.a.b()
            (report.a.b as kv0).w(stackText)
            report.a.b()
            (report.a.b as kv0).v(signature)
            // When fl0Data.g is set, the rate is always 1, whatever the other check says.
            val rate = if (fl0Data.g) 1L
            else if (kv0.ZVZCp1erxFFIMsqYzk(report.a.b as kv0)) reporter.l
            else reporter.m
            report.a.b()
            kv0.Pu2hKMVJmlZZAUHHpN(report.a.b as kv0, rate)
            // Reads the current id list before appending the configured ids
            Collections.unmodifiableList(kv0.rhX8YioBegr6AUv9Lo(report.a.b as kv0))
            val ids = reporter.c.s.rhX8YioBegr6AUv9Lo().split(",").mapNotNull { it.toLongOrNull() }
            report.a.fqgfJP0XvsUMBqsh4U(ids)
            // The identifier is only set when one exists; it is never replaced with an empty
            // value.
            if (identifier != null) {
                report.a.b()
                (report.a.b as kv0).z(identifier)
            }
            report.a.b()
            kv0.hXY4itPke1QVrbAcw8(report.a.b as kv0, fl0Data.f)
            val details = fl0Data.c
            if (details != null) {
                ReportDslExtensions.applyExtra(report, details)
            }
            val builtReport = report.a.a() as kv0
            val entryInfos = entry.a as ReportEntryBuilder
            entryInfos.b()
            (entryInfos.b as pv0).a(builtReport)
            val builtEntry = (entry.a as ReportEntryBuilder).a() as pv0
            appInfos.b()
            (appInfos.b as qv0).a(builtEntry)
            count++
        }

        // This runs even after cancellation, so entries already batched are still uploaded.
        // Entries left in the queue stay there.
        if (count > 0) {
            val payload = (appInfos.a() as qv0).a()
            reporter.a(payload)
            appInfos.b()
            qv0.fqgfJP0XvsUMBqsh4U(appInfos.b as qv0, in2.e)
        }
        */
    }

}
