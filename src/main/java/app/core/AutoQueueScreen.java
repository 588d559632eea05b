/*
 * Builds a car-host list screen over the queue held in nowPlaying and shows one window of it at a
 * time. onGetTemplate asks getCurrentPage for the window that starts at currentIndex and turns it
 * into rows. With no window it shows a message template when showEmptyState is set, or a loading
 * list otherwise. getCurrentPage sizes the window from the host's list limit and keeps slots for
 * the previous and more rows. moveSelection shifts currentIndex, calls loadMissingIcons for
 * entries in the new window that have no cached artwork, and calls invalidate so the host asks for
 * a fresh template.
 */
package app.core;

import android.content.Context;

import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.model.Action;
import androidx.car.app.Screen;
import androidx.car.app.model.Template;
import androidx.car.app.model.Row;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.SectionedItemList;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.ListTemplate;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.ResultKt;

public final class AutoQueueScreen extends Screen {
    public boolean hasMore;
    /**
     * Row images keyed by mediaId; an entry missing here falls back to a radio or music-note
     * resource icon.
     */
    public Map iconCache;
    /**
     * Source of the queue entries and of playingIndex; while it is null there is no page, and the
     * empty or loading state shows.
     */
    public IndexedList nowPlaying;
    /**
     * Picks the empty-queue message over the loading list when there is no page.
     */
    public boolean showEmptyState;
    /**
     * Queue index of the first entry on the visible page; it can run past the queue, because
     * getCurrentPage clamps it when reading rather than when it is written here.
     */
    public int currentIndex = 0;

    public AutoQueueScreen(androidx.car.app.CarContext carContext) {
        super(carContext);
        // Set before anything reads it, so the cache lookups in onGetTemplate need no null check.
        this.iconCache = kotlin.collections.MapsKt.emptyMap();
        // The queue the media service publishes fills the screen (ProbeStateCollector kind 1); the
        // service is started until it publishes one (FocusRestoreJob).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BlurSchedulers.readOnlyScheduler.collect(new ProbeStateCollector(this, (byte) 1), continuation));
        // Runs apart from the first coroutine on the same lifecycle scope, so both end with the
        // screen's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FocusRestoreJob(this, carContext).run(continuation));
    }

    @Override
    public final Template onGetTemplate() {
        Header.Builder headerBuilder = new Header.Builder();

        Context context = getCarContext();
        headerBuilder.setTitle(context.getString(R.string.auto_queue_title));
        headerBuilder.setStartHeaderAction(Action.BACK);
        // The header's action strip opens the playback controls (shuffle, repeat) of what plays.
        headerBuilder.addEndHeaderAction(new Action.Builder()
                .setIcon(new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_shuffle)).build())
                .setOnClickListener(new ClickActionHandler2(this, (byte) 1)).build());
        Header header = headerBuilder.build();

        QueueSection page = getCurrentPage();
        // No page means nowPlaying is null or its item list is empty.
        if (page == null) {
            if (showEmptyState) {
                String string = context.getString(R.string.auto_queue_empty);
                MessageTemplate.Builder pane = new MessageTemplate.Builder(string);
                pane.setHeader(header);
                return pane.build();
            }

            // The loading list keeps the same header, so back navigation still works while the
            // queue arrives.
            ListTemplate.Builder loadingBuilder = new ListTemplate.Builder();
            loadingBuilder.setHeader(header);
            loadingBuilder.setLoading(true);
            return loadingBuilder.build();
        }

        ListTemplate.Builder templateBuilder = new ListTemplate.Builder();
        templateBuilder.setHeader(header);

        Action.Builder cAB = new Action.Builder();

        // The play action is attached to the template itself, outside the list of queue rows.
        CarIcon carIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
        cAB.setIcon(carIcon);

        CarColor primary = CarColor.PRIMARY;
        Objects.requireNonNull(primary);
        cAB.setBackgroundColor(primary);

        cAB.setOnClickListener(new ContextActionClickListener(context, (byte) 0));
        templateBuilder.addAction(cAB.build());

        ItemList.Builder itemListBuilder = new ItemList.Builder();
        // The queue title heads the list as its section header.
        String sectionHeader = context.getString(R.string.auto_queue_title);
        // Appears only when the window starts past index 0, and getCurrentPage has already given
        // up one slot for it.
        if (page.hasPrevious) {
            Row.Builder previousRow = new Row.Builder();
            previousRow.setTitle(context.getString(R.string.auto_queue_show_previous));
            previousRow.setBrowsable(true);
            previousRow.setOnClickListener(new ClickActionListener(this, page, (byte) 0));
            itemListBuilder.addItem(previousRow.build());
        }

        int i = 0;
        // i counts rows within the page, not queue positions.
        for (Object obj : page.items) {
            QueueEntry queueEntry = (QueueEntry) obj;
            // i goes negative only if the counter overflows; throwIndexOverflow throws an
            // ArithmeticException, so the throw after it is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                // Absolute queue position: startIndex 4 with i 2 gives 6, and that value is
                // compared with playingIndex.
                int i2 = page.startIndex + i;
                Row.Builder entryRow = new Row.Builder();
                entryRow.setTitle(queueEntry.title);
                String str = queueEntry.subtitle;

                // The double negation reduces to isBlank, so an empty or whitespace subtitle
                // becomes null and adds no text line.
                if (!(StringsKt.isBlank(str) ^ true)) {
                    str = null;
                }

                IndexedList indexedList = this.nowPlaying;
                if (indexedList != null && i2 == indexedList.playingIndex) {
                    // listOfNotNull drops a null subtitle, so the line is either the now-playing
                    // label alone or the label and the subtitle joined by " · ".
                    entryRow.addText(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{context.getString(R.string.auto_queue_now_playing), str}), " · ", "", "", -1, "...", null));
                } else if (str != null) {
                    entryRow.addText(str);
                }

                entryRow.setOnClickListener(new ClickHandler2(this, queueEntry, (byte) 0));

                // The cast needs the cache to hold CarIcon values; isRadio picks which resource
                // icon is used on a miss.
                CarIcon cachedIcon = (CarIcon) iconCache.get(queueEntry.mediaId);
                if (cachedIcon != null) {
                    entryRow.setImage(cachedIcon, 2);
                } else {
                    IconCompat iconCompat = IconCompat.createWithResource(context, queueEntry.isRadio ? R.drawable.ic_radio : R.drawable.ic_music_note);
                    entryRow.setImage(new CarIcon.Builder(iconCompat).build(), 2);
                }

                itemListBuilder.addItem(entryRow.build());
                i++;
            }
        }

        // hasNext from getCurrentPage already counts the slot this row takes.
        if (page.hasNext) {
            Row.Builder moreRow = new Row.Builder();
            moreRow.setTitle(context.getString(R.string.auto_queue_show_more));
            moreRow.setBrowsable(true);
            moreRow.setOnClickListener(new ClickActionListener(this, page, (byte) 1));
            itemListBuilder.addItem(moreRow.build());
        }

        templateBuilder.addSectionedList(SectionedItemList.create(itemListBuilder.build(), sectionHeader));
        return templateBuilder.build();
    }

    /**
     * Returns null for a missing or empty queue, and otherwise the slice from the clamped start.
     * Example: 10 items, currentIndex 4 and limit 6 give pageSize 5, then 4 after reserving the
     * more row, so items 4 to 7 plus the previous and more rows make 6 rows.
     */
    public final QueueSection getCurrentPage() {
        IndexedList indexedList = this.nowPlaying;
        List<QueueEntry> items = indexedList != null ? indexedList.items : null;
        if (items == null) {
            items = EmptyList.INSTANCE;
        }

        if (items.isEmpty()) {
            return null;
        }

        // Clamps a stale index, so 12 with 5 items becomes 4; the field itself is left unchanged.
        int coerced = RangesKt.coerceIn(this.currentIndex, 0, items.size() - 1);
        boolean hasPrevious = coerced > 0;

        // Falls back to 6 rows when the host's list limit can't be read
        Object obj;
        try {
            // Any throwable from getting the service or reading the limit becomes a Failure value
            // instead of propagating.
            obj = ((ConstraintManager) getCarContext().getCarService(ConstraintManager.class)).getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_LIST);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Integer initialEvents = 6;

        if (obj instanceof Failure) {
            obj = initialEvents;
        }
        int limit = ((Number) obj).intValue();
        // A reported limit below 1 is raised to 1.
        int coerceAtLeast = limit < 1 ? 1 : limit;
        // The "show previous" row takes one slot of the limit
        int pageSize = coerceAtLeast - (hasPrevious ? 1 : 0);

        // The floor of 1 keeps at least one entry on the page even when the navigation rows would
        // fill the limit.
        if (pageSize < 1) {
            pageSize = 1;
        }

        boolean hasNext = coerced + pageSize < items.size();
        if (hasNext) {
            // The "show more" row takes one more slot
            int reducedSize = pageSize - 1;
            if (reducedSize < 1) {
                reducedSize = 1;
            }

            // Dropping one entry only moves the end earlier, so this stays true.
            hasNext = (coerced + reducedSize) < items.size();

            int start = coerced;
            int end = reducedSize + coerced;
            // Capping end at the list size keeps subList in range.
            if (end > items.size()) end = items.size();

            return new QueueSection(items.subList(start, end), hasPrevious, hasNext, coerced);
        }

        int start = coerced;
        int end = pageSize + coerced;
        if (end > items.size()) end = items.size();

        return new QueueSection(items.subList(start, end), hasPrevious, hasNext, coerced);
    }

    /**
     * Collects only entries on the current page that have an artworkUrl and no cached icon, then
     * hands them to a coroutine on the screen's lifecycle scope.
     */
    public final void loadMissingIcons() {
        QueueSection page = getCurrentPage();

        List queue = page != null ? page.items : null;
        List arrayList = queue == null ? EmptyList.INSTANCE : queue;

        Iterable iterable = arrayList;
        ArrayList destination = new ArrayList();
        for (Object obj : iterable) {
            QueueEntry queueEntry = (QueueEntry) obj;
            if (queueEntry.artworkUrl != null && !iconCache.containsKey(queueEntry.mediaId)) {
                destination.add(obj);
            }
        }

        List missing = destination;

        // When nothing is missing, no coroutine is launched.
        if (missing.isEmpty()) return;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new shared.SignalCollector(this, missing, null, (byte) 6));
    }

    public final void moveSelection(int delta) {
        IndexedList indexedList = this.nowPlaying;
        if (indexedList != null) {
            int size = indexedList.items.size();
            // max(0, size - 1) keeps the range valid for an empty queue, because coerceIn rejects
            // an upper bound below the lower one. Example: index 3, delta +6 and size 5 give 4.
            int newIndex = RangesKt.coerceIn(this.currentIndex + delta, 0, Math.max(0, size - 1));

            // An unchanged index skips icon loading and the template rebuild that invalidate
            // requests.
            if (newIndex != this.currentIndex) {
                this.currentIndex = newIndex;
                loadMissingIcons();
                invalidate();
            }
        }
    }
}
