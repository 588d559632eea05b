/*
 * Downloads, unpacks and checks the files of one speech model, reporting progress, completion or
 * failure through a single state flow. prepare() is the entry point: it takes a lock per model id,
 * then on the IO dispatcher calls downloadArchive(), which first fetches the voice detector if the
 * mode needs one, streams the model archive to a part file, and hands it to extractArchive().
 * isReady() and validate() judge the result against the size floors in config, and emitState() or
 * setError() publish it. The download and extract loops write the flow from the worker thread.
 */
package app.core

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap
import com.google.common.io.CountingInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream

internal class ModelManager(val context: Context, val config: SttModel) {

    /**
     * Holds Unit at first, then DownloadState while working, DownloadComplete or
     * EmptyState.INSTANCE after emitState(), or DownloadFailed after setError().
     */
    val stateFlow = MutableStateFlow<Any>(Unit)

    val downloader = stateFlow.asStateFlow()

    /**
     * The voice detector lives outside models/, so clear() and diskSize() on one model never touch
     * it.
     */
    private val vadDir = lazy { File(context.filesDir, "vad") }

    fun getModelDir(): File = modelDir.value
    private val modelDir = lazy { File(context.filesDir, "models/${config.id}") }

    fun getVadFile(): File = File(vadDir.value, "silero_vad.onnx")

    fun modelFile(name: String) = File(getModelDir(), name)
    fun tokenizerDir() = File(getModelDir(), "tokenizer")

    private fun hasTokenizer(): Boolean {
        // Usable if tokenizer.json is at least 1,000 bytes, or else if both vocab.json and
        // merges.txt are at least that size.
        return isFileAtLeast(File(tokenizerDir(), "tokenizer.json"), 1_000) || (isFileAtLeast(File(tokenizerDir(), "vocab.json"), 1_000) &&
                isFileAtLeast(File(tokenizerDir(), "merges.txt"), 1_000))
    }

    fun isReady(): Boolean {
        // Each listed file must exist and reach its own minBytes; an empty file list passes.
        val filesOk = config.files.all { isFileAtLeast(modelFile(it.name), it.minBytes) }
        val tokOk = !config.needsTokenizer || hasTokenizer()
        // Only the STREAMING_ZIPFORMER mode skips the voice detector; every other mode needs it at
        // 100,000 bytes or more.
        val vadOk = config.mode == SttMode.STREAMING_ZIPFORMER || isFileAtLeast(getVadFile(), 100_000)
        return filesOk && tokOk && vadOk
    }

    fun emitState() {
        stateFlow.value = if (isReady()) DownloadComplete else EmptyState.INSTANCE
    }

    fun setError(message: String) {
        stateFlow.value = DownloadFailed(message)
    }

    /**
     * Removes only this model's directory, then republishes, which leaves EmptyState.INSTANCE
     * unless the model is still judged ready.
     */
    fun clear() {
        getModelDir().deleteRecursively()
        emitState()
    }

    fun diskSize(): Long {
        val dir = getModelDir()
        // A missing directory counts as zero rather than walking nothing.
        if (!dir.exists()) return 0
        return dir.walk().filter { it.isFile }.sumOf { it.length() }
    }

    /**
     * Repeats the checks of isReady() but collects a readable reason for each failure, and always
     * ends in setError(), so it is meant to run only after isReady() returned false.
     */
    fun validate() {
        val problems = buildList {
            for (f in config.files) {
                val file = modelFile(f.name)
                when {
                    !file.exists() -> add("${f.name} is missing")
                    file.length() < f.minBytes ->
                        add("${f.name} is ${file.length()} bytes, expected at least ${f.minBytes}")
                }
            }
            if (config.needsTokenizer && !hasTokenizer()) {
                // A tokenizer directory that is missing or empty yields null here, which picks the
                // "empty or absent" wording below.
                val found = tokenizerDir().listFiles()
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(transform = { entry -> entry.name })
                add(
                    found?.let { "tokenizer/ has no usable tokenizer (contains: $it)" }
                        ?: "tokenizer/ is empty or absent",
                )
            }
            if (config.mode != SttMode.STREAMING_ZIPFORMER && !isFileAtLeast(getVadFile(), 100_000)) {
                add("the voice detector is missing")
            }
        }
        // Reasons are joined with "; "; if no check failed, the generic text still marks the state
        // as failed.
        setError(problems.joinToString(separator = "; ").ifBlank { "files failed validation" })
    }

    /**
     * Streams task.url into a ".part" file beside the target, publishing progress, then moves it
     * into place once its length passes the checks; returns startBytes plus the bytes received,
     * and throws on a non-success response or a short file.
     */
    fun downloadFile(
        client: OkHttpClient,
        task: DownloadTask,
        startBytes: Long,
        progressTotal: Long,
        expectedBytes: Long,
    ): Long {
        val target = task.file
        val total = task.size
        val label = task.label
        val tmp = File(target.parentFile, "${target.name}.part")
        tmp.parentFile?.mkdirs()
        tmp.delete()
        var bytesDown = startBytes

        client.newCall(Request.Builder().url(task.url).build()).execute().use { resp ->
            check(resp.isSuccessful) { "HTTP ${resp.code} for $label" }
            val body = resp.body
            body.byteStream().use { input ->
                tmp.outputStream().use { out ->
                    val buf = ByteArray(1 shl 16)
                    var read: Int
                    var t0 = System.currentTimeMillis()
                    // Bytes and time since the last report start from startBytes, so the first
                    // window measures only this call's data.
                    var sinceEmit = startBytes
                    while (input.read(buf).also { read = it } >= 0) {
                        out.write(buf, 0, read)
                        bytesDown += read

                        val now = System.currentTimeMillis()
                        // Reports after 256 KiB (262,144 bytes) or 200 ms, whichever comes first;
                        // for example, 524,288 bytes in 250 ms gives 524,288 * 1000 / 250 =
                        // 2,097,152 bytes per second.
                        if ((bytesDown - sinceEmit) >= (256 shl 10) || now - t0 >= 200) {
                            // The floor of 1 ms keeps the rate division from dividing by zero.
                            val dt = (now - t0).coerceAtLeast(1)
                            val bps = (bytesDown - sinceEmit) * 1000 / dt
                            stateFlow.value = DownloadState(
                                (bytesDown.toFloat() / progressTotal).coerceIn(0f, 1f),
                                label,
                                bytesDown,
                                progressTotal,
                                bps,
                                32,
                            )
                            sinceEmit = bytesDown
                            t0 = now
                        }
                    }
                }
            }
        }

        val length = tmp.length()
        // The file must reach task.size and, when expectedBytes is positive, expectedBytes too;
        // with a size of 100,000 and expectedBytes 0, only the 100,000 floor applies. On failure
        // the part file is deleted before the exception is thrown.
        check(length >= total && (expectedBytes <= 0 || length >= expectedBytes)) {
            tmp.delete()
            "Incomplete download for $label ($length/${expectedBytes.takeIf { it > 0 } ?: total} bytes)"
        }
        // If renaming fails, the part file is copied over the target and then removed.
        if (!tmp.renameTo(target)) {
            tmp.copyTo(target, overwrite = true)
            tmp.delete()
        }
        return bytesDown
    }

    fun downloadArchive(client: OkHttpClient) {
        // Configs without an archive URL download nothing.
        val url = config.archiveUrl ?: return
        val total = config.archiveSize
        var downloaded = 0L

        if (config.mode != SttMode.STREAMING_ZIPFORMER && !isFileAtLeast(getVadFile(), 100_000)) {
            val vadUrl = "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/silero_vad.onnx"
            // When the server reports no size, 100,000 bytes serves as both the progress total and
            // the required length.
            val vadTotal = remoteSize(client, vadUrl).takeIf { it > 0 } ?: 100_000L
            downloadFile(
                client,
                DownloadTask(
                    vadUrl, getVadFile(), "Voice detector", 100_000L,
                ),
                startBytes = 0L, progressTotal = vadTotal, expectedBytes = vadTotal,
            )
        }
        val partial = getModelDir().resolve("_archive.tar.bz2.part")
        partial.delete()
        // Prefers the server's size, then the configured size, raised to at least 1 so the
        // progress division below never divides by zero.
        val archiveBytesKnown = remoteSize(client, url).takeIf { it > 0L } ?: total.coerceAtLeast(1L)
        client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
            check(resp.isSuccessful) { "HTTP ${resp.code} for ${config.name}" }
            val body = resp.body
            val contentLen = archiveBytesKnown
            body.byteStream().use { input ->
                partial.outputStream().use { out ->
                    val buf = ByteArray(1 shl 16)
                    var n: Int
                    var t0 = System.currentTimeMillis()
                    var windowBytes = downloaded
                    while (input.read(buf).also { n = it } >= 0) {
                        out.write(buf, 0, n)
                        downloaded += n
                        val now = System.currentTimeMillis()
                        if ((downloaded - windowBytes) >= (256 shl 10) || now - t0 >= 200) {
                            val dt = (now - t0).coerceAtLeast(1)
                            val bps = (downloaded - windowBytes) * 1000 / dt
                            stateFlow.value = DownloadState(
                                (downloaded.toFloat() / contentLen).coerceIn(0f, 0.99f),
                                "Downloading model",
                                downloaded,
                                contentLen,
                                bps,
                                32,
                            )
                            windowBytes = downloaded
                            t0 = now
                        }
                    }
                }
            }
        }
        val partialLength = partial.length()
        // Checked against the configured archiveSize only; when that is zero, any length passes.
        check(partialLength >= total) {
            partial.delete()
            "Incomplete download ($partialLength/$total bytes)"
        }
        // The part file is deleted whether extraction succeeds or throws.
        try {
            extractArchive(partial)
        } finally {
            partial.delete()
        }
    }

    /**
     * Returns at once if the model is ready or this manager already shows progress; otherwise runs
     * the download and check under a lock shared by every manager with the same config.id.
     */
    suspend fun prepare() {
        if (isReady()) {
            stateFlow.value = DownloadComplete
            return
        }
        if (stateFlow.value is DownloadState) return
        stateFlow.value = DownloadState(0f, "Preparing…", 0L, 0L, 0L, 60)
        try {
        locks.getOrPut(config.id) { Mutex() }.withLock {
            // Checked again inside the lock, since another holder may have finished the same model
            // while this call waited.
            if (isReady()) {
                stateFlow.value = DownloadComplete
                return@withLock
            }

            getModelDir().mkdirs()
            withContext(Dispatchers.IO) {
                try {
                    val client = OkHttpClient()
                    downloadArchive(client)
                    emitState()
                    // A non-ready result after a successful download is turned into a detailed
                    // failure message.
                    if (!isReady()) validate()
                } catch (e: Throwable) {
                    // Any error, including cancellation inside the IO block, is published as a
                    // failure and then rethrown.
                    setError(e.message.orEmpty())
                    throw e
                }
            }
        }
        } catch (e: CancellationException) {
            // If cancelled while progress is still showing, for example while waiting on the lock,
            // the state falls back to ready or empty instead of staying stuck.
            if (stateFlow.value is DownloadState) emitState()
            throw e
        }
    }

    private fun extractArchive(file: File) {
        // Maps each archive entry name from config to the local file name it should be written as.
        val want = config.files.mapNotNull { f -> f.archiveEntry?.let { it to f.name } }.toMap()
        // The trailing separator makes the prefix check reject sibling paths such as "models/ab"
        // when the root is "models/a".
        val rootCanon = getModelDir().canonicalPath + File.separator
        val archiveBytesTotal = file.length().takeIf { it > 0 } ?: 1L
        // Counts compressed bytes read from disk, so unpacking progress is the share of the
        // archive consumed.
        val counter = CountingInputStream(FileInputStream(file))
        val clock = Ref.LongRef()
        reportProgress(clock, this, counter, archiveBytesTotal, force = true)
        val extracted = ArrayList<String>()
        val skipped = ArrayList<String>()

        // The bzip2 stream reads its header on construction; if that throws, the counting stream
        // is closed here because no use block owns it yet.
        val bzIn = try {
            BZip2CompressorInputStream(BufferedInputStream(counter))
        } catch (e: Throwable) {
            counter.close()
            throw e
        }
        bzIn.use { bz ->
            TarArchiveInputStream(bz).use { tar ->
                var entry = tar.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory) {
                        // Entry path without the archive's top-level directory.
                        val full = entry.name.substringAfter('/')
                        val target = when {
                            full in want -> modelFile(want.getValue(full))
                            // Falls back to the last path segment, so "sub/encoder.onnx" matches a
                            // wanted "encoder.onnx".
                            full.substringAfterLast('/') in want ->
                                modelFile(want.getValue(full.substringAfterLast('/')))
                            // Everything under a top-level tokenizer/ folder is kept with its
                            // relative path.
                            full.startsWith("tokenizer/") ->
                                File(getModelDir(), "tokenizer/" + full.substringAfter("tokenizer/"))
                            else -> null
                        }
                        if (target != null) {
                            // Both lists stop growing at 40 names each.
                            if (extracted.size < 40) extracted.add(full)
                        } else if (skipped.size < 40) {
                            skipped.add(full)
                        }
                        // Entries resolving outside the model directory are skipped.
                        if (target != null && target.canonicalPath.startsWith(rootCanon)) {
                            target.parentFile?.mkdirs()
                            target.outputStream().use { out ->
                                val buf = ByteArray(1 shl 16)
                                var n: Int
                                // Reads only the current entry's data; the tar stream returns -1
                                // at the end of each entry.
                                while (tar.read(buf).also { n = it } >= 0) {
                                    out.write(buf, 0, n)
                                    reportProgress(clock, this@ModelManager, counter, archiveBytesTotal, force = false)
                                }
                            }
                        }
                    }
                    // Runs for directories and skipped entries too, so progress still moves while
                    // data is skipped over.
                    reportProgress(clock, this@ModelManager, counter, archiveBytesTotal, force = false)
                    entry = tar.nextEntry
                }
            }
        }
        // Summaries of extracted and skipped entries; the results are not used.
        extracted.joinToString()
        skipped.joinToString()
    }

    companion object {
        private val locks = ConcurrentHashMap<String, Mutex>()

        private fun reportProgress(now: Ref.LongRef, model: ModelManager, counter: CountingInputStream, archiveBytes: Long, force: Boolean) {
            val t = System.currentTimeMillis()
            // clock.element (the last report time) carries the 200 ms throttle across entries; force bypasses it.
            if (force || t - now.element >= 200) {
                now.element = t
                model.stateFlow.value = DownloadState(
                    (counter.count.toFloat() / archiveBytes).coerceIn(0f, 1f),
                    "Unpacking",
                    counter.count,
                    archiveBytes,
                    0L,
                    48,
                )
            }
        }

        /**
         * A missing file fails regardless of minBytes.
         */
        @JvmStatic fun isFileAtLeast(file: File, minBytes: Long) = file.exists() && file.length() >= minBytes

        /**
         * Asks for the size with a HEAD request, taking x-linked-size before Content-Length; if
         * that yields nothing, a one-byte range request reads the total after the slash in
         * Content-Range, so "bytes 0-0/12345" gives 12345. Errors and unknown sizes end as 0.
         */
        @JvmStatic fun remoteSize(client: OkHttpClient, url: String): Long =
            runCatching {
                client.newCall(Request.Builder().url(url).head().build()).execute().use { resp ->
                    (resp.header("x-linked-size") ?: resp.header("Content-Length"))
                        ?.toLongOrNull()
                        ?.takeIf { it > 0 }
                }
            }
                .getOrNull()
                ?: runCatching {
                    client.newCall(Request.Builder().url(url).header("Range", "bytes=0-0").build()).execute().use { resp ->
                        resp.header("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
                            ?: resp.header("x-linked-size")?.toLongOrNull()
                    }
                }.getOrNull()
                ?: 0L
    }
}
