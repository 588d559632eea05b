/*
 * Bundles many unrelated roles into one class, each chosen by the tag byte that a constructor
 * sets. The value field holds the backing object for that role. Each interface method casts value
 * to the type its role needs, so calling a method meant for another tag ends in a
 * ClassCastException. Roles cover a ContentInfo builder and wrapper, a byte reader over an
 * InputStream, menu and hover callbacks, a Glide transcoder, a dialog fragment observer,
 * Hilt-backed suspend loaders gated by an access-token check, protobuf group and message writing,
 * keyset access, and a lazily created singleton.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.ContentInfo
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.core.os.HandlerCompat
import androidx.core.view.ContentInfoCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import com.google.android.gms.internal.mlkit_common.zza
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.KeysetManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.Internal

import dagger.hilt.android.EntryPointAccessors

import java.io.InputStream
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Each instance holds only one role, given by tag and value. Most methods depend on the
 * constructor that was used, not on the interface being called.
 */
class ContentHolder : MenuPresenter.Callback, MenuBuilder.Callback, MenuItemHoverListener, ContentInfoWrapper, ContentInfoBuilder,
        ProductBuilder, ByteReader, AsyncCallable<Any?>, ValueCreator, ResourceTranscoder<Bitmap, BitmapDrawable>, Observer<Any?>,
        ValueSupplier, Grouping<Any?, String?>, PositionListener {

    // Selects which of the behaviours below an instance provides
    @JvmField
    val tag: Byte

    /**
     * The type depends on the constructor. For example, it is a ContentInfo for tag 16, a
     * ContentInfo.Builder for tag 15, a CodedOutput for tag 14 and an AppEntryPoint for tag 12.
     */
    @JvmField
    var value: Any?

    constructor(looper: Looper) {
        tag = 1
        // getInstance builds this variant from the looper of a dedicated handler thread.
        value = zza(looper)
    }

    constructor(collector: EntryCollector) {
        tag = 29
        // Copying into a new HashMap before wrapping means later changes to collector.items do not
        // show through this read-only view.
        value = Collections.unmodifiableMap(HashMap(collector.items))
    }

    constructor(output: CodedOutput) {
        tag = 14
        value = output
        // Stores a back-reference on the output. writeGroup later passes output.wrapper to the
        // schema, so group contents are written through this same holder.
        output.wrapper = this
    }

    constructor(carApp: androidx.car.app.CarContext) {
        tag = 12
        val applicationContext = carApp.applicationContext
        // Resolves the Hilt entry point from the application context. The suspend loaders below
        // all cast value back to AppEntryPoint.
        value = EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java) as AppEntryPoint
    }

    constructor(view: TextView) {
        tag = 22
        value = TextViewHelper(view)
    }

    /**
     * The caller must pass a value whose type matches what that tag's methods cast it to; nothing
     * is checked here.
     */
    constructor(value: Any?, tag: Byte) {
        this.tag = tag
        this.value = value
    }

    constructor(text: EditText) {
        tag = 21
        value = TextInputHelper(text, 16.toByte())
    }

    constructor(bundle: ValueBundle) {
        tag = 0
        val context = bundle.first as Context
        val keysetName = bundle.second as String?
        val prefFileName = bundle.third as String?
        if (keysetName == null) {
            // A missing keyset name fails before any preferences are touched or any value is set.
            throw IllegalArgumentException("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        // Only the seventh bundle element becomes value; getKeyHandle relies on it being a
        // KeysetManager.
        value = bundle.seventh as KeysetManager
    }

    constructor(info: ContentInfo) {
        tag = 16
        value = info
    }

    constructor(data: ClipData, source: Int) {
        tag = 15
        // The builder stays mutable. setLinkUri, setExtras and setFlags change it, and build
        // produces the result.
        value = ContentInfo.Builder(data, source)
    }

    /**
     * Tags 3, 8, 18, 19 and 27 get dedicated values. Every other tag falls through to the unshaded
     * protobuf factory setup.
     */
    constructor(tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            3 -> {
                var factory: ShadedInfoFactory?
                try {
                    // Looks the descriptor factory up by reflection. Any failure, such as the
                    // class being absent, falls back to emptyShadedFactory, so construction never
                    // throws here.
                    factory = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null) as ShadedInfoFactory?
                } catch (e: Exception) {
                    factory = emptyShadedFactory
                }
                val composite = CompositeShadedInfoFactory()
                // The generated factory is listed first in the array, and the reflected or
                // fallback factory second.
                composite.factories = arrayOf(SimpleShadedInfoFactory.generated, factory)
                value = composite
            }
            // Starts empty; callers fill the reference later.
            8 -> value = AtomicReference<Any?>(null)
            // Builds an async Handler on the main looper, so posted messages are not forced into
            // sync barriers.
            18 -> value = HandlerCompat.createAsync(Looper.getMainLooper())
            19 -> value = ConcurrentHashMap<Any?, Any?>(16)
            27 -> value = null
            else -> {
                // Same reflection-with-fallback pattern as tag 3, but for the unshaded protobuf
                // classes. The result must be non-null.
                var factory: InfoFactory?
                try {
                    factory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null) as InfoFactory?
                } catch (e: Exception) {
                    factory = emptyFactory
                }
                val composite = CompositeInfoFactory()
                composite.factories = arrayOf(SimpleInfoFactory.generated, factory)
                value = Objects.requireNonNull(composite, "messageInfoFactory") as InfoFactory
            }
        }
    }

    /**
     * Each readShort returns one byte from 0 to 255, so the first byte becomes the high byte. For
     * example, bytes 0x12 then 0x34 give 0x1234 (4660). If either byte is missing,
     * EndOfDataException propagates.
     */
    override fun readInt(): Int {
        val high = readShort().toInt() shl 8
        val low = readShort().toInt()
        return (low or high)
    }

    /**
     * value must be an Iterable; each call returns a fresh iterator over it.
     */
    override fun sourceIterator(): Iterator<Any?> {
        return (value as Iterable<Any?>).iterator()
    }

    /**
     * Cancels every pending hover callback (the null token matches all of them). It then schedules
     * the submenu hover action 200 ms ahead, tokened by this menu, so onItemHoverExit can cancel
     * just that post.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = value as CascadingPopup
        val handler = popup.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val handlerList = popup.showingMenus
        val handlerIndex = handlerList.indexOfFirst { menu === (it as PopupMenuInfo).menu }

        if (handlerIndex == -1) { // The menu is not among the showing ones
            return
        }

        // When the hovered menu is the last one showing, there is no next entry and null is passed
        // to the runnable.
        val nextHandler = handlerList.getOrNull(handlerIndex + 1) as PopupMenuInfo?
        handler.postAtTime(
                SubMenuHoverRunnable(this, nextHandler, item, menu),
                menu,
                SystemClock.uptimeMillis() + 200L
        )
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // Left out (README): appcompat ActionMenuView's menu callback body reads the package-private mMenuBuilderCallback, which the Kotlin backend can't reach; nothing hands this class to a menu as that callback.
        /*
        (value as ActionMenuView)
                .mMenuBuilderCallback
                ?.onMenuModeChange(menu)
            */
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        // Left out (README): appcompat BaseMenuPresenter's submenu callback body reads the protected mMenu, which the Kotlin backend can't reach; nothing hands this class to a menu as that callback.
        /*
        val presenter = value as BaseMenuPresenter
        // The presenter's own menu is never opened as a submenu. Without a callback the result is
        // false.
        if (menu !== presenter.mMenu) {
            (menu as SubMenuBuilder).item
            return presenter.callback?.onOpenSubMenu(menu) == true
        }
        return false
            */
        return false
    }

    /**
     * Intentionally empty; position updates are ignored.
     */
    override fun onPositionChanged(position: Int, offset: Float) {}

    override fun setLinkUri(uri: Uri?) {
        (value as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Fails with a ClassCastException if value is non-null and not a Payload.
     */
    override fun apply(): Any? = value as Payload?

    override fun build(): ContentInfoCompat {
        // Only valid for tag 15, where value is a ContentInfo.Builder.
        val content = (value as ContentInfo.Builder).build()
        // The library wraps the platform ContentInfo the same way this class does for tag 16.
        return ContentInfoCompat.toContentInfoCompat(content)
    }

    override fun buildProduct(): Product {
        // A null value yields a fresh default Product instead of null.
        return (value as Product?) ?: Product()
    }

    override fun call(): ListenableFuture<Any?> {
        // Runs the callable on the calling thread. If it throws, the exception escapes this method
        // instead of becoming a failed future.
        return Futures.immediateFuture((value as Callable<*>).call())
    }

    override fun create(): Any {
        // Tag 23 expects a Pair of source and config. Any other tag expects a seven-element
        // ValueBundle whose positions must match the CompositeComponent parameters.
        return when (tag) {
            23.toByte() -> {
                val combo = value as Pair<Any?, Any?>
                PairedComponent(
                        combo.first as ComponentSource,
                        combo.second as ComponentConfig
                )
            }
            else -> {
                val combo = value as ValueBundle
                CompositeComponent(
                        combo.first as ComponentPart,
                        combo.second as ComponentPart,
                        combo.third as ComponentPart,
                        combo.fourth as ComponentPart,
                        combo.fifth as ComponentOption,
                        combo.sixth as ComponentOption,
                        combo.seventh as ComponentConfig
                )
            }
        }
    }

    /**
     * The token step runs first, but its Boolean does not gate the request here, unlike the fetch
     * methods.
     */
    suspend fun loadRankedItems(): Any? {
        ensureToken()
        return try {
            val response = withContext(Dispatchers.IO) { (value as AppEntryPoint).apiService().getRadioCategories() } as Response<*>

            if (response.isSuccessful) {
                // Keeps categories with at least one station, then sorts by sortOrder ascending;
                // the sort is stable, so equal orders keep server order. For example, counts [0,
                // 3, 5] with orders [1, 2, 0] leave two items, ordered 0 then 2.
                val body = response.body() as RadioCategoriesResponse?
                val icons = body?.radioCategories
                (icons ?: emptyList()).filter { the_icon ->
                    the_icon.stationCount > 0
                }.sortedWith(compareBy<RadioCategory> { it.sortOrder })
            } else {
                // A non-successful HTTP response yields null, the same as a failure.
                response.code()
                null
            }
        } catch (e: Exception) {
            // Any exception, including network and cast errors, is reported as null.
            null
        }
    }

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        // value must be the Resources used to wrap each bitmap into a drawable.
        val resources = value as Resources
        return if (resource == null)
                null
        else
                LazyBitmapDrawableResource.obtain(resources, resource)
    }

    /**
     * Groups song entries by their title; null titles form their own key.
     */
    override fun keyOf(element: Any?): String? {
        val toret = element as SongEntry
        return toret.title
    }

    /**
     * The getters below all require tag 16, where value is the platform ContentInfo.
     */
    override fun getClip(): ClipData {
        val toret = value as ContentInfo
        return toret.clip
    }

    override fun getFlags(): Int {
        val toret = value as ContentInfo
        return toret.flags
    }

    override fun getSource(): Int {
        val toret = value as ContentInfo
        return toret.source
    }

    override fun getWrapped(): ContentInfo {
        val toret = value as ContentInfo
        return toret
    }

    override fun onMenuItemSelected(
            menu: MenuBuilder,
            item: MenuItem
    ): Boolean {
        // Left out (README): appcompat ActionMenuView/Toolbar menu item body reads package-private mOnMenuItemClickListener and mMenuHostHelper, which the Kotlin backend can't reach; nothing hands this class to a menu as that callback.
        /*
        val listener = (value as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar = listener as ToolbarMenuItemClickHandler
            val toolbar2 = toolbar.toolbar
            val toret: Boolean

            // The menu host helper gets the item first, then the action bar window callback with
            // feature id 0. Without a listener the result is false.
            if (toolbar2.mMenuHostHelper.onMenuItemSelected(item)) {
                toret = true
            } else {
                val clickListener = toolbar2.mOnMenuItemClickListener
                toret = if (clickListener != null)
                    (clickListener as ActionBarMenuClickListener).actionBar.windowCallback.onMenuItemSelected(0, item)
                else
                    false
            }
            if (toret) {
                return true
            }
        }
        return false
            */
        return false
    }

    /**
     * Collecting into a LinkedHashSet keeps the stored order while dropping repeated station ids.
     */
    suspend fun loadFavouriteIds(): Any {
        return loadFavouriteStations()
                .mapTo(LinkedHashSet()) { it.id }
    }

    /**
     * The DAO read and the mapping are guarded separately. Either failure returns an empty list,
     * never a partial one.
     */
    suspend fun loadFavouriteStations(): List<RadioStation> {
        val favourites = try {
            val dao = (value as AppEntryPoint)
                    .radioFavouriteDao()
                    .get() as TrackRepository?
            if (dao == null) null else dao.getAll() as List<*>?
        } catch (e: Exception) {
            // Returns straight out of the function from inside the try expression, skipping the
            // mapping step.
            return emptyList()
        }
        return try {
            (favourites ?: emptyList<Any?>())
                    .map {
                        val favourite = it as RadioFavouriteEntity
                        // As the car station lists show a station; the favourites table keeps
                        // no language, description or status: those stay at their defaults.
                        RadioStation(
                                id = favourite.stationId,
                                name = favourite.stationName,
                                country = favourite.country,
                                logoUrl = favourite.logoUrl,
                                sourceUrl = favourite.sourceUrl,
                                categoryId = favourite.categoryId,
                                categoryName = favourite.categoryName
                        )
                    }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Reacts to the view lifecycle owner. Only a non-null owner on a fragment that shows a dialog
     * leads to any action.
     */
    override fun onChanged(value: Any?) {
        val viewOwner = value as LifecycleOwner?
        val fragment = this.value as DialogFragment
        if (viewOwner != null && fragment.showsDialog) {
            val view = fragment.requireView()
            // A view with no parent is moved into the dialog as its content. A view already inside
            // a container is rejected with an exception.
            if (view.parent == null) {
                if (fragment.dialog != null) {
                    if (FragmentManager.isLoggingEnabled(3)) {
                        fragment.dialog.toString()
                    }
                    fragment.requireDialog().setContentView(view)
                }
            } else {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
        }
    }

    /**
     * Despite the name, this reads one byte, giving 0 to 255. End of stream raises
     * EndOfDataException instead of returning -1.
     */
    override fun readShort(): Short {
        val toret = (value as InputStream).read()
        if (toret == -1) throw EndOfDataException()
        return toret.toShort()
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than asked for.
     */
    override fun readBytes(count: Int, buffer: ByteArray): Int {
        var toret = 0
        var lastRead = 0
        while (toret < count) {
            lastRead = (value as InputStream).read(buffer, toret, count - toret)
            if (lastRead == -1) {
                break
            } else {
                toret += lastRead
            }
        }
        // Throws only when end of stream is hit before any byte is read. For example, count 10 on
        // a stream holding 4 bytes returns 4, and count 0 returns 0 without reading.
        if (toret == 0 && lastRead == -1) {
            throw EndOfDataException()
        }
        return toret
    }

    /**
     * Removes only callbacks posted with this menu as token, so leaving within 200 ms cancels the
     * pending submenu action.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (value as CascadingPopup)
                .subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu closes the parent's root menu too; false is passed as the
        // closeAllMenus flag.
        if (menu is SubMenuBuilder) {
            (menu.parentMenu as MenuBuilder).rootMenu.close(false)
        }
        val presenter = value as BaseMenuPresenter
        // Forwards the close to the presenter's own callback, if one is set.
        presenter.callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Returns true at once when the stored access token is present. Otherwise it runs the sync
     * lambda on the IO dispatcher and reports whether a token exists afterwards. Any exception
     * yields false.
     */
    suspend fun ensureToken(): Boolean {
        val entryPoint = value as AppEntryPoint
        return try {
            val tokenManager = entryPoint.tokenManager()

            val verify = tokenManager.settingsStore.accessToken.first()
            if (verify != null) {
                return true
            }
            // Runs synchronously on IO; the re-read below sees whatever the sync stored.
            withContext(Dispatchers.IO) { TokenSyncLambda(this@ContentHolder, 0.toByte()).invoke() }
            val refreshed = entryPoint.tokenManager().settingsStore.accessToken.first()
            refreshed != null
        } catch (e: Exception) {
            false
        }
    }

    override fun setExtras(bundle: Bundle?) {
        (value as ContentInfo.Builder).setExtras(
                bundle
        )
    }

    override fun setFlags(flags: Int) {
        (value as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * A negative request skips nothing. InputStream.skip may return 0 before the end, so a single
     * read tells a stall (counted as one byte) apart from end of stream.
     */
    override fun skip(total: Long): Long {
        val toret = value as InputStream
        if (total < 0L) return 0L
        var remaining = total
        while (remaining > 0L) {
            var skipped = toret.skip(remaining)
            if (skipped <= 0L)
                    if (toret.read() == -1) {
                        break
                    } else {
                        skipped = 1L
                    }
            remaining -= skipped
        }
        // Reports bytes actually skipped. For example, 100 requested on a stream with 30 left
        // returns 30.
        return total - remaining
    }

    /**
     * Tag 16 prints the wrapped ContentInfo and tag 25 delegates to the callable. Other tags use
     * the default identity string.
     */
    override fun toString(): String {
        if (tag.toInt() == 16) {
            return "ContentInfoCompat{" + value as ContentInfo + "}"
        }

        if (tag.toInt() == 25) {
            return (value as Callable<*>).toString()
        }

        return super.toString()
    }

    override fun onPositionSelected(position: Int) {}

    override fun onStateChanged(state: Int) {}

    /**
     * Returns null when no token can be obtained, when the IO block throws, or when its result is
     * not a List.
     */
    suspend fun fetchList(request: BrowseCategory): List<*>? {
        if (!ensureToken()) {
            return null
        }
        val result: Any? = try {
            withContext(Dispatchers.IO, LaunchBlock(request, this, null, 11.toByte()) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            Objects.toString(request)
            return null
        }
        return try {
            result as List<*>?
        } catch (e: Exception) {
            Objects.toString(request)
            null
        }
    }

    /**
     * Same gating and failure handling as fetchList, with a different block selector.
     */
    suspend fun fetchFilteredList(request: Marker16): List<*>? {
        if (!ensureToken()) {
            return null
        }
        val result: Any? = try {
            withContext(Dispatchers.IO, LaunchBlock(request, this, null, 13.toByte()) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            Objects.toString(request)
            return null
        }
        return try {
            result as List<*>?
        } catch (e: Exception) {
            Objects.toString(request)
            null
        }
    }

    /**
     * Null also results when the block returns anything other than a String.
     */
    suspend fun fetchText(request: BrowseItem): String? {
        if (!ensureToken()) {
            return null
        }
        val result: Any? = try {
            withContext(Dispatchers.IO, LaunchBlock(request, this, null, 12.toByte()) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            request.id
            return null
        }
        return try {
            result as String?
        } catch (e: Exception) {
            request.id
            null
        }
    }

    /**
     * Token-gated search; any failure, including a non-list result, gives null.
     */
    suspend fun queryList(query: String): List<*>? {
        if (!ensureToken()) {
            return null
        }
        return try {
            val response = withContext(Dispatchers.IO, QueryCall(this, query, null, 1.toByte()))
            response as List<*>?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Differs from queryList only in the selector passed to QueryCall.
     */
    suspend fun lookupList(query: String): List<*>? {
        if (!ensureToken()) {
            return null
        }
        return try {
            val response = withContext(Dispatchers.IO, QueryCall(this, query, null, 0.toByte()))
            response as List<*>?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Holds this holder's monitor and then the manager's. Other code that synchronizes on the same
     * manager cannot change it while the handle is read.
     */
    @Throws(GeneralSecurityException::class)
    @Synchronized
    fun getKeyHandle(): KeysetHandle? {
        val manager = value as KeysetManager
        synchronized(manager) {
            // KeysetManager.getKeysetHandle builds the handle from the manager's keyset builder.
            return manager.keysetHandle
        }
    }

    /**
     * The token result does not gate this request.
     */
    suspend fun loadStations(page: Int): List<Any?>? {
        ensureToken()
        return try {
            val response = withContext(Dispatchers.IO, PageCall(this, page, null, 3.toByte())) as Response<*>

            if (response.isSuccessful) {
                val body = response.body() as RadioStationsResponse?
                val fetchedItems = ArrayList<Any?>()
                val stations_category = body?.stations
                fetchedItems.addAll(stations_category ?: emptyList<Any?>())
                // A missing pagination block counts as one page, and the total is capped at 20.
                // For example, totalPages 35 loads at most 20 pages.
                var pageCount = body?.pagination?.totalPages ?: 1
                if (pageCount > 20) {
                    pageCount = 20
                }
                fetchedItems.size
                body?.pagination?.totalStations
                if (pageCount > 1) {
                    // Only runs when more than one page is reported; the loader gets fetchedItems
                    // to add to.
                    coroutineScope(StationPageLoader(pageCount, this, page, fetchedItems, null) as suspend CoroutineScope.() -> Any?)
                }
                // Keeps the first station seen for each id, so duplicates across pages collapse.
                val distinctItems = fetchedItems.distinctBy { (it as RadioStation).id }

                distinctItems.filterTo(ArrayList()) {
                    val stationStatus = (it as RadioStation).status
                    // A station passes when its status is null, blank or "active" in any letter
                    // case.
                    stationStatus == null || stationStatus.isBlank() || stationStatus.equals("active", ignoreCase = true)
                }
            } else {
                response.code()
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes a protobuf group: the start-group tag (wire type 3), the fields, then the end-group
     * tag (wire type 4) with the same field number.
     */
    fun writeGroup(
            fieldNumber: Int,
            message: Any?,
            schema: WireSchema
    ) {
        val output = value as CodedOutput
        val serializable = message as SerializableMessage
        output.writeTag(fieldNumber, 3)
        // Writing through output.wrapper keeps nested writes going to the same holder that the
        // tag-14 constructor linked.
        schema.writeTo(serializable, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Writes a length-delimited field (wire type 2). The size from serializedSize must match the
     * bytes the schema then writes, or the framing breaks.
     */
    fun writeMessage(
            fieldNumber: Int,
            message: Any?,
            schema: WireSchema
    ) {
        val output = value as CodedOutput
        val serializable = message as SerializableMessage
        output.writeTag(fieldNumber, 2)
        output.writeLength(serializable.serializedSize(schema))
        schema.writeTo(serializable, this)
    }

    companion object {

        /**
         * The shared instance; getInstance assigns it under instanceLock.
         */
        @JvmField
        var instance: ContentHolder? = null
        @JvmField val lock: Any = Any()
        @JvmField val instanceLock: Any = Any()
        /**
         * Fallback factories used when the reflective lookup fails.
         */
        @JvmField val emptyFactory = SimpleInfoFactory(1.toByte())
        @JvmField val emptyShadedFactory = SimpleShadedInfoFactory(1.toByte())

        @JvmStatic
        fun getInstance(): ContentHolder {
            // Creation happens only under instanceLock, so concurrent first calls share one
            // handler thread and one instance.
            synchronized(instanceLock) {
                var ret = instance
                if (ret == null) {
                    val handlerThread = HandlerThread("MLHandler", 9)
                    // The thread must be started before its looper is read; HandlerThread returns
                    // a null looper for a thread that is not alive.
                    handlerThread.start()
                    ret = ContentHolder(handlerThread.looper)
                    instance = ret
                }
                return ret
            }
        }

        @JvmStatic
        fun runTask(callable: Callable<*>): Task<*> {
            val mCallable = callable
            val mTaskCompletionSource = TaskCompletionSource<Any?>()
            MainThreadExecutor2.INSTANCE.execute(
                    CallableTaskRunnable(mCallable, mTaskCompletionSource, 26.toByte())
            )
            return mTaskCompletionSource.getTask()
        }
    }

}
