/*
 * Wraps on-device ML Kit language identification and translation behind suspend functions. Text is
 * trimmed, its source language identified, a translator for the source|target pair fetched or
 * built, its model downloaded once, and the result cached. Translators are shared in a concurrent
 * map keyed by "source|target", and two LRU caches hold identified languages and finished
 * translations. Each Task is turned into a coroutine result through awaitTask, and after close2
 * sets closed, translate returns null.
 */
package app.core

import android.util.LruCache

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.gms.internal.mlkit_language_id_common.zzhy
import com.google.android.gms.internal.mlkit_language_id_common.zzhz
import com.google.android.gms.internal.mlkit_language_id_common.zziu
import com.google.android.gms.internal.mlkit_language_id_common.zzll
import com.google.android.gms.internal.mlkit_translate.zzoa
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzsb
import com.google.android.gms.internal.mlkit_translate.zztc
import com.google.android.gms.internal.mlkit_translate.zzte
import com.google.android.gms.internal.mlkit_translate.zzvy
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.CloseGuard
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.common.sdkinternal.ModelResource
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.nl.translate.internal.TranslateJni
import com.google.mlkit.nl.translate.internal.TranslatorImpl
import com.google.mlkit.nl.translate.internal.TranslatorImpl.ModelDownloadStep
import com.google.mlkit.nl.translate.internal.TranslatorImpl.ReleaseCallback
import com.google.mlkit.nl.translate.internal.TranslatorImpl.TranslateEventLogger

import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class MlTranslator {
    /**
     * Keys have the form "source|target". Entries are added only by getTranslator and removed only
     * by close2.
     */
    val translators = ConcurrentHashMap<String, Translator>()
    val languageIdentifier: LanguageIdentifierImpl
    val modelRegistry: RemoteModelManager
    /**
     * Keys are "source|target|trimmed text" and values are translated strings, holding at most 512
     * entries.
     */
    val translationCache = LruCache<String, String>(512)
    /**
     * Maps raw text to a language code or the marker "und", holding at most 256 entries, so
     * repeated strings skip the model.
     */
    val languageCache = LruCache<String, String>(256)
    /**
     * Volatile so that a close2 on one thread is seen by translate on another.
     */
    @Volatile var closed = false
    /**
     * Holds "source|target" pairs whose download step has succeeded. A pair is added only after
     * awaitTask returns.
     */
    val downloadedModels = ConcurrentHashMap.newKeySet<String>()

    init {
        // Builds the identifier from the parts held by the registered factory: model source,
        // settings and an executor taken from its provider.
        val languageIdHolder = MlKitContext.getInstance().get(LanguageIdentifierImpl.Factory::class.java)
        val options = LanguageIdentifierImpl(
            languageIdHolder.modelSource,
            languageIdHolder.settings,
            languageIdHolder.languageIdOptions.provider.get() as Executor
        )
        val builder = zzhz().also {
            it.zzc(options.modelInfo)
            it.zze(zziu().also { o ->
                o.zzf(LanguageIdentifierImpl.confidenceThreshold())
            }.zzi())
        }
        languageIdHolder.settings.zzc(
            zzll.zzg(builder, 1),
            zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
        )
        ((options.modelRef.get() as ModelResource).refCount as AtomicInteger).incrementAndGet()
        // The model resource's reference count is raised before the identifier is stored; close2
        // later closes the identifier.
        this.languageIdentifier = options

        // The lookup of the shared model manager runs while holding the lock on the
        // RemoteModelManager class object.
        val component = synchronized(RemoteModelManager::class.java) {
            MlKitContext.getInstance().get(RemoteModelManager::class.java)
        }
        this.modelRegistry = component as RemoteModelManager
    }

    /**
     * Returns an ML Kit language code, or null when the language is undetermined or any error
     * occurs. A cached "fr" returns "fr", while a cached "und" returns null without running the
     * model.
     */
    suspend fun identifyLanguage(text: String): String? {
        try {
            // "und" marks text whose language could not be determined
            languageCache.get(text)?.let { return if (it == "und") null else it }

            val task = languageIdentifier.identifyLanguage(text)
            val result = awaitTask(task) as String

            val identified = if (result == "und") null
            else TranslateLanguage.fromLanguageTag(result)

            // Undetermined results are cached too. A tag that fromLanguageTag does not map is also
            // stored as "und", so later calls with that text return null.
            languageCache.put(text, identified ?: "und")
            return identified
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Closing a second time does nothing. Errors from a single close are ignored so the rest still
     * run, and the caches and downloadedModels keep their entries.
     */
    fun close2() {
        if (closed) return
        closed = true
        for (translator in translators.values) {
            try {
                (translator as TranslatorImpl).close()
            } catch (_: Throwable) {
            }
        }
        translators.clear()
        try {
            languageIdentifier.close()
        } catch (_: Throwable) {
        }
    }

    /**
     * Returns null for a closed instance, blank text, an unsupported target, an unidentified
     * source or any failure. When source equals target, the untrimmed input is returned: "  hola "
     * with source "es" and target "es" gives "  hola ".
     */
    suspend fun translate(text: String, targetLang: String): String? {
        if (closed) return null
        val cleaned = text.trim()
        if (cleaned.isEmpty()) return null
        val targetCode: String =
            TranslateLanguage.fromLanguageTag(targetLang) ?: return null
        val baseSource: String =
            identifyLanguage(cleaned) ?: return null
        if (baseSource == targetCode) return text
        // For example, source "es", target "en" and text "hola" give the key "es|en|hola".
        val cacheKey = "$baseSource|$targetCode|$cleaned"
        translationCache.get(cacheKey)?.let { return it }
        return try {
            // The order matters: ensureModelDownloaded waits on this translator's pending task,
            // and translation runs only after the download step succeeds.
            val translator = getTranslator(baseSource, targetCode)
            ensureModelDownloaded(baseSource, targetCode, translator)
            val result = awaitTask((translator as TranslatorImpl).translate(cleaned)) as String
            translationCache.put(cacheKey, result)
            result
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Downloads one language's model with default conditions. Returns false for an unmapped tag or
     * a failed task, and true otherwise.
     */
    suspend fun downloadModel(lang: String): Boolean {
        val baseLang: String =
            TranslateLanguage.fromLanguageTag(lang) ?: return false
        return try {
            val task = modelRegistry.download(TranslateRemoteModel.Builder(baseLang).build(), DownloadConditions.Builder().build())
            awaitTask(task)
            true
        } catch (e: Throwable) {
            false
        }
    }


    /**
     * Returns the cached translator for the pair or builds a new one. If two threads build at
     * once, putIfAbsent keeps the first stored, and the loser closes its own copy, so every caller
     * gets the same instance.
     */
    fun getTranslator(source: String, target: String): Translator {
        val key = "$source|$target"
        val existing = translators[key]
        if (existing != null) return existing

        val sourceVal = Preconditions.checkNotNull(source)
        val targetVal = Preconditions.checkNotNull(target)
        val bh = TranslatorOptions(sourceVal, targetVal)
        val services = MlKitContext.getInstance().get(TranslatorImpl.Factory::class.java)

        val factory = services.taskCallback
        val container = services.stateStore
        val config = zztc().also {
            it.zza(sourceVal)
            it.zzb(targetVal)
        }.zzc()
        val optionsParcel =
            TranslateEventLogger(container.logger, container.loggingContext, config, 18.toByte())

        // The native handle is looked up in the factory's cache by these options; its reference
        // count is raised once the close guard is set.
        val modelHandle = services.jniCache.get(bh) as TranslateJni
        val executor = services.executorSelector.provider.get() as Executor
        val holder = TranslatorImpl(
            bh,
            services.modelSource,
            modelHandle,
            optionsParcel,
            executor,
            factory
        )

        val injector = services.closeGuards
        val registry = services.usageRegistry

        // The close guard ties the new translator to the factory's cleaner, with a release
        // callback for the holder.
        holder.leakGuard = CloseGuard(
            holder,
            injector.cleaner,
            ReleaseCallback(holder, 24.toByte()),
            zzss.zzb("common")
        )

        ((holder.jniRef.get() as TranslateJni).refCount as AtomicInteger).incrementAndGet()

        val commonParams = zzoa().zzd()

        val eventLogger = holder.eventLogger
        val modelParams = zzsb().also {
            it.zze(eventLogger.options as zzte)
            it.zzb(commonParams)
        }
        // Logs a creation event carrying the pair's source and target config.
        eventLogger.logEvent(
            modelParams,
            zzoq.ON_DEVICE_TRANSLATOR_CREATE
        )
        registry.recorder.zza(zzvy.zza)

        val prev = translators.putIfAbsent(key, holder)
        // A translator was already stored under this key, so the one just built is closed and the
        // stored one is returned.
        if (prev != null) {
            try {
                holder.close()
            } catch (_: Throwable) {
            }
        }
        return prev ?: holder
    }

    /**
     * Returns a list of one or two strings. The first is the translation into lang, or text when
     * lang is not translatable or translation fails. The second comes from fallbacks (translation,
     * text on failure, or text for "original") and is kept only if it is non-blank and differs
     * from the first; with "fr" failing and fallbacks "original", the result is just [text].
     */
    suspend fun translateWithFallbacks(
        text: String,
        lang: String,
        fallbacks: String
    ): Serializable {
        val results = ArrayList<String>(2)
        var primary = text
        if (isTranslatableLanguage(lang)) {
            translate(text, lang)?.let { primary = it }
        }
        results.add(primary)
        var secondary: String? = null
        if (isTranslatableLanguage(fallbacks)) {
            secondary = translate(text, fallbacks) ?: text
        } else if (fallbacks == "original") {
            secondary = text
        }
        if (secondary != null && !secondary.isBlank() && secondary != primary) {
            results.add(secondary)
        }
        return results
    }

    /**
     * Chains the download step after the translator's pending task on the direct executor. The
     * pair is recorded only after success, so a failed download is tried again on the next call.
     */
    suspend fun ensureModelDownloaded(
        lang: String,
        target: String,
        holder: Translator
    ) {
        val key = "$lang|$target"
        if (downloadedModels.contains(key)) return
        val parcel = DownloadConditions.Builder().build()
        val translator = holder as TranslatorImpl
        val task =
            translator.pendingTask
                .continueWithTask(
                    MoreExecutors.directExecutor(),
                    ModelDownloadStep(
                        translator,
                        false,
                        parcel,
                        20.toByte()
                    )
                )
        awaitTask(task)
        downloadedModels.add(key)
    }

    companion object {
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { cont ->
            task.addOnSuccessListener { cont.resume(it) }
            task.addOnFailureListener { cont.resumeWithException(it) }
            task.addOnCanceledListener { cont.cancel() }
        }
    }
}
