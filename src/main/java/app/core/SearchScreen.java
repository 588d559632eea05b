/*
 * Search screen for the car app that turns typed text into a list of song and radio-station rows.
 * Each text change cancels the running search job and clears the cached icons. A blank query
 * resets the results at once; any other query sets the loading flag and launches a new search
 * coroutine. onGetTemplate then renders either a loading template or rows built from
 * buildSections. buildSections and the header rows in onGetTemplate together stay within the
 * host's item limit from getMaxItems.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;
import androidx.car.app.model.Template;

import cv.tvplus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class SearchScreen extends Screen {
    public final SearchMode mode;
    /**
     * Registered as the SearchTemplate callback in every template this screen builds.
     */
    public final SearchQueryCallback clickHandler = new SearchQueryCallback(this);
    public final ContentHolder contextHolder;
    /**
     * Shown as the initial search text. Whether it is blank picks the prompt or the no-results
     * message.
     */
    public String query = "";
    /**
     * Cancelled before every new search so that only the job for the latest query keeps running.
     */
    public Job searchJob;
    /**
     * Mixed SongItem and StationItem results rendered by onGetTemplate. It is reset to empty
     * whenever the trimmed query is empty.
     */
    public List sourceItems = EmptyList.INSTANCE;
    /**
     * Icons keyed by iconKey. It is emptied on every text change, so rows show no image until new
     * icons are stored.
     */
    public Map iconMap = MapsKt.emptyMap();
    public boolean headerVisible = true;
    /**
     * While true, onGetTemplate returns a loading template with no item list.
     */
    public boolean loading;

    public SearchScreen(CarContext carContext, SearchMode mode) {
        super(carContext);
        this.mode = mode;
        ContentHolder contextHolder = new ContentHolder(carContext);
        this.contextHolder = contextHolder;
    }

    /**
     * A song is identified by its cover URL and a station by its id. Any other item type is
     * reported and yields null.
     */
    public static String itemId(Marker8 marker8) {
        if (marker8 instanceof SongItem) {
            return ((SongItem) marker8).song.getCoverUrl();
        }
        if (marker8 instanceof StationItem) {
            return ((StationItem) marker8).station.getId();
        }
        ErrorReporter.reportUnexpected();
        return null;
    }

    /**
     * Builds the iconMap lookup key by combining a "song:" or "station:" tag with the item id.
     */
    public static String iconKey(Marker8 marker8) {
        if (marker8 instanceof SongItem) {
            return HashUtils.prefixWith(((SongItem) marker8).song.getId(), "song:");
        }
        if (marker8 instanceof StationItem) {
            return BuildHelpers.concatTwo("station:", ((StationItem) marker8).station.getId());
        }
        ErrorReporter.reportUnexpected();
        return null;
    }

    /**
     * The song click listener receives the full song list and the station listener receives the
     * station id list, each with its own byte tag. Unknown item types are reported and return
     * null.
     */
    public final Row buildRow(Marker8 marker8, ArrayList arrayList, ArrayList arrayList2) {
        Row.Builder rowBuilder;
        if (marker8 instanceof SongItem) {
            rowBuilder = new Row.Builder();
            Song song = ((SongItem) marker8).song;
            rowBuilder.setTitle(song.getTitle());
            rowBuilder.addText(song.getArtistsText());
            rowBuilder.setOnClickListener(new SearchItemClickListener(this, marker8, arrayList, (byte) 0));
        } else {
            String subtitle = null;
            if (!(marker8 instanceof StationItem)) {
                ErrorReporter.reportUnexpected();
                return null;
            }
            rowBuilder = new Row.Builder();
            RadioStation station = ((StationItem) marker8).station;
            rowBuilder.setTitle(station.getName());
            String stationSubtitle = station.getDescription();
            // The description is added only when it is present and not blank; otherwise the row
            // shows the title alone.
            if (stationSubtitle != null) {
                if (!StringsKt.isBlank(stationSubtitle)) {
                    subtitle = stationSubtitle;
                }
                if (subtitle != null) {
                    rowBuilder.addText(subtitle);
                }
            }
            rowBuilder.setOnClickListener(new SearchItemClickListener(this, marker8, arrayList2, (byte) 1));
        }
        // An image is attached only if an icon for this item is already cached.
        CarIcon carIcon = (CarIcon) this.iconMap.get(iconKey(marker8));
        if (carIcon != null) {
            rowBuilder.setImage(carIcon, 2);
        }
        return rowBuilder.build();
    }

    /**
     * Outside the combined mode, the result is one untitled section holding the first getMaxItems
     * items. In the combined mode, items are split into music and radio sections and empty
     * sections are dropped. Each remaining section also costs one slot for its header row.
     */
    public final List buildSections() {
        if (this.mode != SearchMode.ALL) {
            return CollectionsKt.listOf(new Section("", CollectionsKt.take((Iterable) this.sourceItems, getMaxItems())));
        }
        Context context = getCarContext();
        String string = context.getString(R.string.auto_music_title);
        ArrayList songItems = new ArrayList<>();
        for (Object element : (Iterable) this.sourceItems) {
            if (element instanceof SongItem) {
                songItems.add(element);
            }
        }
        Section section = new Section(string, songItems);
        String string2 = context.getString(R.string.auto_radio_title);
        ArrayList stationItems = new ArrayList<>();
        for (Object element : (Iterable) this.sourceItems) {
            if (element instanceof StationItem) {
                stationItems.add(element);
            }
        }
        Iterable candidates = (Iterable) CollectionsKt.listOfNotNull(new Section[]{section,
                new Section(string2, stationItems)});
        ArrayList nonEmptySections = new ArrayList<>();
        for (Object element : candidates) {
            if (!((Section) element).items.isEmpty()) {
                nonEmptySections.add(element);
            }
        }
        // With no results at all, no sections are returned.
        if (nonEmptySections.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // Header rows count against the limit. For example, a limit of 6 with two sections leaves
        // 4 item slots.
        int maxItems = getMaxItems() - nonEmptySections.size();
        // If the headers alone use up the limit, the result falls back to one flat untitled
        // section. For example, a limit of 2 with two sections gives 0 slots, so the first 2 items
        // are shown with no headers.
        if (maxItems <= 0) {
            return CollectionsKt.listOf(new Section("", CollectionsKt.take((Iterable) this.sourceItems, getMaxItems())));
        }
        // Slots left after one per section header are shared evenly; earlier sections take the remainder
        int size = maxItems / nonEmptySections.size();
        // Example: 5 slots over 2 sections gives a share of 2 and a remainder of 1, so music takes
        // up to 3 items and radio up to 2.
        int size2 = maxItems % nonEmptySections.size();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptySections, 10));
        int i = size2;
        for (Object element : nonEmptySections) {
            Section section2 = (Section) element;
            int i2 = i - 1;
            // Only the first remainder sections get the extra slot, and the counter drops by one
            // per section.
            int min = (i > 0 ? 1 : 0) + size;
            String title = section2.title;
            arrayList.add(new Section(title, CollectionsKt.take((Iterable) section2.items, min)));
            i = i2;
        }
        // A section can end up empty after trimming. For example, 1 slot over 2 sections gives the
        // second section 0 items, so it is removed here.
        ArrayList listOf = new ArrayList<>();
        for (Object element : arrayList) {
            if (!((Section) element).items.isEmpty()) {
                listOf.add(element);
            }
        }
        return listOf;
    }

    /**
     * The order here matters: cancel the old job, clear the icons, then either reset or start a
     * new search.
     */
    public final void onSearchTextChanged(String query, boolean searchOnline) {
        this.query = query;
        Job searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        this.iconMap = MapsKt.emptyMap();
        String string = StringsKt.trim((CharSequence) query).toString();
        // A whitespace-only query clears the results and loading without launching a search.
        if (string.length() == 0) {
            this.sourceItems = EmptyList.INSTANCE;
            this.loading = false;
            invalidate();
            return;
        }
        // The loading flag is set and the screen invalidated before the launch, so the host shows
        // the loading state during the search.
        this.loading = true;
        invalidate();
        // The job runs in the screen's lifecycle scope and is cancelled with it. The trimmed
        // query, not the raw text, is passed to the search.
        this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new Intrinsics5(searchOnline, this, string, null));
    }

    @Override
    public final Template onGetTemplate() {
        SearchTemplate.Builder searchTemplateBuilder = new SearchTemplate.Builder(this.clickHandler);
        Action action = Action.BACK;
        Objects.requireNonNull(action);
        searchTemplateBuilder.setHeaderAction(action);
        SearchMode mode = this.mode;
        // The hint is chosen by the mode's ordinal position; any ordinal beyond the three handled
        // is reported and returns null.
        int ordinal = mode.ordinal();
        int hintRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.reportUnexpected();
                    return null;
                }
                hintRes = R.string.auto_search_hint_radio;
            } else {
                hintRes = R.string.auto_search_hint_music;
            }
        } else {
            hintRes = R.string.auto_search_hint_all;
        }
        Context context = getCarContext();
        String string = context.getString(hintRes);
        Objects.requireNonNull(string);
        searchTemplateBuilder.setSearchHint(string);
        String searchText = this.query;
        Objects.requireNonNull(searchText);
        searchTemplateBuilder.setInitialSearchText(searchText);
        searchTemplateBuilder.setShowKeyboardByDefault(this.headerVisible);
        // While loading, the template carries no item list.
        if (this.loading) {
            searchTemplateBuilder.setLoading(true);
            return searchTemplateBuilder.build();
        }
        ItemList.Builder itemListBuilder = new ItemList.Builder();
        // An empty list shows the prompt for a blank query and the no-results message otherwise.
        String string2 = context.getString(StringsKt.isBlank(this.query) ? R.string.auto_search_prompt
                : R.string.auto_search_no_results);
        Objects.requireNonNull(string2);
        itemListBuilder.setNoItemsMessage(string2);
        // Every song in the results, not just those kept by buildSections, is collected for the
        // song click listeners.
        ArrayList songs = new ArrayList<>();
        for (Object element : (Iterable) this.sourceItems) {
            SongItem songItem = element instanceof SongItem ? (SongItem) element : null;
            Song song = songItem != null ? songItem.song : null;
            if (song != null) {
                songs.add(song);
            }
        }
        // Likewise, every station id in the results is collected for the station click listeners.
        ArrayList stationIds = new ArrayList<>();
        for (Object element : (Iterable) this.sourceItems) {
            StationItem stationItem = element instanceof StationItem ? (StationItem) element : null;
            RadioStation station;
            String stationId;
            if (stationItem != null && (station = stationItem.station) != null) {
                stationId = station.getId();
            } else {
                stationId = null;
            }
            if (stationId != null) {
                stationIds.add(stationId);
            }
        }
        List buildSections = buildSections();
        // Section headers are shown only in the combined mode and when every section has a title
        boolean showHeaders = false;
        if (mode == SearchMode.ALL) {
            showHeaders = true;
            for (Object element : (Iterable) buildSections) {
                if (StringsKt.isBlank(((Section) element).title)) {
                    showHeaders = false;
                    break;
                }
            }
        }
        // Each section gets a non-browsable title row, followed by its item rows.
        if (showHeaders) {
            for (Object element : (Iterable) buildSections) {
                Section section = (Section) element;
                Row.Builder headerBuilder = new Row.Builder();
                headerBuilder.setTitle(section.title);
                headerBuilder.setBrowsable(false);
                itemListBuilder.addItem(headerBuilder.build());
                for (Object sectionItem : (List) section.items) {
                    itemListBuilder.addItem(buildRow((Marker8) sectionItem, songs, stationIds));
                }
            }
        } else {
            // Without headers, only a lone section is rendered. An empty section list adds no
            // rows, so the no-items message shows.
            Section section2 = (Section) (buildSections.size() == 1 ? buildSections.get(0) : null);
            List items2 = section2 != null ? section2.items : null;
            for (Object sectionItem : (Iterable) (items2 == null ? EmptyList.INSTANCE : items2)) {
                itemListBuilder.addItem(buildRow((Marker8) sectionItem, songs, stationIds));
            }
        }
        ItemList itemList = itemListBuilder.build();
        searchTemplateBuilder.setItemList(itemList);
        return searchTemplateBuilder.build();
    }

    /**
     * Reads the host's content limit through ConstraintManager. Any throwable from the lookup is
     * caught and kept as a Result failure.
     */
    public final int getMaxItems() {
        Object limit;
        try {
            limit = ((ConstraintManager) getCarContext().getCarService(ConstraintManager.class)).getContentLimit(0);
        } catch (Throwable e) {
            limit = kotlin.ResultKt.createFailure(e);
        }
        // Falls back to 6 when the limit cannot be read
        Integer defaultLimit = 6;
        // A failed read becomes 6.
        int intValue = ((Number) (limit instanceof kotlin.Result.Failure ? defaultLimit : limit)).intValue();
        // Values below 1 are clamped to 1, so at least one item is always allowed.
        if (intValue < 1) {
            return 1;
        }
        return intValue;
    }
}
