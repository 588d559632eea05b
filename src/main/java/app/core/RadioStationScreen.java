/*
 * Shows a list of radio stations on the car screen and lets the driver page through it, filter it
 * by country and start playback. The constructor sets the screen to loading, starts the station
 * load and launches a second coroutine in the lifecycle scope, so both stop when the screen's
 * lifecycle ends. onGetTemplate reads the shared state (stations, countryFilter, stationOffset,
 * favoriteIds, stationIcons, loading, errorMessage) to pick an error, loading or sectioned list
 * template. Paging goes through getPage, which sizes each page from the host's content limit.
 * shiftOffset moves the page and then calls invalidate and loadVisibleIconsForPage, so icons are
 * fetched only for rows near what is shown.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
// Left out (README): car-app 1.7.0 has no androidx.car.app.model.Background (see buildHeader).
// import androidx.car.app.model.Background;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.Screen;
import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.RowSection;
import androidx.car.app.model.Section;
import androidx.car.app.model.SectionedItemTemplate;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;

public final class RadioStationScreen
extends Screen {
    /** The category id of the favourite stations' list (the radio home's Favourites row). */
    public static final int FAVOURITES = -1;
    /**
     * Used as the header title and, trimmed, compared case-insensitively with group keys to decide
     * whether stations are split into country sections.
     */
    public final String homeCountry;
    /**
     * Stored from the constructor; the paging code here sizes pages from the host content limit,
     * not from this value.
     */
    public final int stationLimit;
    public final String sourceId;
    public final ContentHolder resourceHelper;
    public final ColorQuantizer playbackHelper;
    /**
     * Full list of loaded stations, starting as an empty list; every filter, page and header count
     * is derived from it on each call.
     */
    public List stations;
    /**
     * Icons keyed by station id; buildStationRow falls back to a generic radio icon for ids not
     * present.
     */
    public Map stationIcons;
    /**
     * Ids whose icon load has already been launched, so the same id is not requested twice while a
     * load is running.
     */
    public final LinkedHashSet loadingIconIds;
    /**
     * Station ids shown with a favourite icon action in their row.
     */
    public Set favoriteIds;
    /**
     * Together with errorMessage decides which template onGetTemplate returns; errorMessage is
     * checked first, so an error wins even while loading is true.
     */
    public boolean loading;
    public String errorMessage;
    /**
     * Index into getFilteredStations of the first station on the current page; kept in range by
     * shiftOffset and clamped again in getPage.
     */
    public int stationOffset;
    /**
     * The running station load, cancelled by reloadStations before a new one starts so two loads
     * never overlap.
     */
    public Job loadJob;
    /**
     * Trimmed country code the list is limited to; null means all stations.
     */
    public String countryFilter;
    public CarIcon backgroundImage;

    public RadioStationScreen(CarContext carContext, int stationLimit, String homeCountry, String sourceId) {
        super(carContext);
        this.stationLimit = stationLimit;
        this.homeCountry = homeCountry;
        this.sourceId = sourceId;
        this.resourceHelper = new ContentHolder(carContext);
        this.playbackHelper = new ColorQuantizer(carContext, this, new ScreenCallback(this, (byte)6));
        this.stations = EmptyList.INSTANCE;
        this.stationIcons = MapsKt.emptyMap();
        this.loadingIconIds = new LinkedHashSet();
        this.favoriteIds = SetsKt.emptySet();
        this.loading = true;
        // Starts the first load right away; loading is already true, so the first template is the
        // loading list.
        this.reloadStations();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FavouriteIdsCollector(this));
    }

    @Override
    public final Template onGetTemplate() {
        // Fields are read into locals once, so the template is built from one snapshot of state.
        String errorMessage = this.errorMessage;
        String homeCountry = this.homeCountry;
        Context context = getCarContext();
        if (errorMessage != null) {
            MessageTemplate.Builder message = new MessageTemplate.Builder(errorMessage);
            Header.Builder headerBuilder = new Header.Builder();
            headerBuilder.setTitle(homeCountry);
            headerBuilder.setStartHeaderAction(Action.BACK);
            message.setHeader(headerBuilder.build());
            Action.Builder retryAction = new Action.Builder();
            retryAction.setTitle(context.getString(R.string.auto_radio_retry));
            // Retry sits on the error message; the header keeps the back action so the driver can
            // still leave the screen.
            retryAction.setOnClickListener(new ActionClickListener(this, (byte)0));
            message.addAction(retryAction.build());
            return message.build();
        }
        if (this.loading) {
            ListTemplate.Builder loadingBuilder = new ListTemplate.Builder();
            loadingBuilder.setHeader(this.buildHeader());
            // A loading ListTemplate shows only the header and a spinner; no rows are built until
            // loading turns false.
            loadingBuilder.setLoading(true);
            return loadingBuilder.build();
        }
        SectionedItemTemplate.Builder templateBuilder = new SectionedItemTemplate.Builder();
        templateBuilder.setHeader(this.buildHeader());
        templateBuilder.setAlphabeticalIndexingAllowed(true);
        // The play action is added only once playbackHelper.swatches is non-null.
        if (this.playbackHelper.swatches != null) {
            Action.Builder playAction = new Action.Builder();
            CarIcon playIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
            playAction.setIcon(playIcon);
            CarColor color = CarColor.PRIMARY;
            Objects.requireNonNull(color);
            playAction.setBackgroundColor(color);
            playAction.setOnClickListener(new ContextActionClickListener(context, (byte)0));
            templateBuilder.addAction(playAction.build());
        }
        List countries = this.getCountries();
        RowSection section;
        // A single country (or none) makes a filter pointless, so the filter row is shown only for
        // two or more distinct countries.
        if (countries.size() < 2) {
            section = null;
        } else {
            Row.Builder rowBuilder = new Row.Builder();
            rowBuilder.setTitle(context.getString(R.string.auto_radio_filter_title));
            String filterLabel = this.countryFilter;
            if (filterLabel == null) {
                filterLabel = context.getString(R.string.auto_radio_filter_all);
            }
            rowBuilder.addText(filterLabel);
            rowBuilder.setImage(new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_filter_list)).build(), 1);
            rowBuilder.setBrowsable(true);
            // The browsable filter row gets the country list it was built from, so its click uses
            // the same choices shown here.
            rowBuilder.setOnClickListener(new StationListClickListener(this, countries, (byte)1));
            Row row = rowBuilder.build();
            RowSection.Builder filterSection = new RowSection.Builder();
            filterSection.addItem(row);
            section = filterSection.build();
        }
        if (section != null) {
            templateBuilder.addSection(section);
        }
        // The reserved-row count must match whether the filter section was added above (two or
        // more countries), otherwise the page would overflow the content limit by one row.
        StationPage page = this.getPage(this.getCountries().size() >= 2 ? 1 : 0, this.stationOffset);
        List sections;
        // getPage returns null only when the filtered list is empty, so this shows the no-stations
        // message instead of rows.
        if (page == null) {
            RowSection.Builder emptySection = new RowSection.Builder();
            emptySection.setNoItemsMessage(context.getString(R.string.auto_radio_no_stations));
            sections = CollectionsKt.listOf(emptySection.build());
        } else {
            List pageStations = page.stations;
            ArrayList chunks = new ArrayList<>();
            // Shown on any page whose offset is above zero; the click handler receives the page to
            // step back from it.
            if (page.hasPrevious) {
                RowSection.Builder prevSection = new RowSection.Builder();
                Row.Builder prevRow = new Row.Builder();
                prevRow.setTitle(context.getString(R.string.auto_radio_show_previous));
                prevRow.setBrowsable(true);
                prevRow.setOnClickListener(new PageClickListener(this, page, (byte)0));
                prevSection.addItem(prevRow.build());
                chunks.add(prevSection.build());
            }
            String unknownLabel = context.getString(R.string.auto_radio_country_other);
            // Stations of this page grouped by their trimmed country code; blank codes fall under the "other" label.
            LinkedHashMap grouped = new LinkedHashMap<>();
            // For example, codes "DE", " DE " and "" give two keys, "DE" (two stations) and the
            // other label (one station), in first-seen order.
            for (Object item : (Iterable) pageStations) {
                String countryCode = ((RadioStation) item).getCountry();
                String key = unknownLabel;
                if (countryCode != null) {
                    String trimmed = StringsKt.trim(countryCode).toString();
                    if (trimmed.length() > 0) {
                        key = trimmed;
                    }
                }
                Object group = grouped.get(key);
                if (group == null) {
                    ArrayList value = new ArrayList<>();
                    grouped.put(key, value);
                    group = value;
                }
                ((List) group).add(item);
            }
            Set keys = grouped.keySet();
            // Sections per group only when there are several groups and none of them is the home country.
            boolean useGroups = false;
            // With one key there is nothing to split; with several, a key equal to the home
            // country in any case (say "de" against "DE") keeps the page as a single flat section.
            if (keys.size() >= 2) {
                String home = StringsKt.trim(this.homeCountry).toString();
                boolean homeMatch = false;
                for (Object groupKey : keys) {
                    if (StringsKt.equals((String) groupKey, home, true)) {
                        homeMatch = true;
                        break;
                    }
                }
                useGroups = !homeMatch;
            }
            List stationSections;
            if (useGroups) {
                // The keys are sorted by compareBy over these two selectors: by the first
                // selector's value, and by the second where the first ties; the first selector is
                // built with the other label.
                Function1[] comparators = {new ChainComparator(unknownLabel, (byte)22), new SaverDispatcher2((byte)0)};
                Iterable sortedKeys = (Iterable) CollectionsKt.sortedWith(grouped.keySet(),
                        kotlin.comparisons.ComparisonsKt.compareBy(comparators));
                ArrayList sectionRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedKeys, 10));
                for (String groupKey : (Iterable<String>) sortedKeys) {
                    RowSection.Builder groupSection = new RowSection.Builder();
                    groupSection.setTitle(groupKey);
                    // getValue is safe here because every sorted key came from grouped's own key
                    // set.
                    for (RadioStation station : (List<RadioStation>) MapsKt.getValue(grouped, groupKey)) {
                        groupSection.addItem(this.buildStationRow(station));
                    }
                    sectionRows.add(groupSection.build());
                }
                stationSections = sectionRows;
            } else {
                // Flat layout keeps the page's station order unchanged.
                RowSection.Builder itemSection = new RowSection.Builder();
                for (RadioStation station : (List<RadioStation>) pageStations) {
                    itemSection.addItem(this.buildStationRow(station));
                }
                stationSections = CollectionsKt.listOf(itemSection.build());
            }
            CollectionsKt.addAll(chunks, (Iterable) stationSections);
            if (page.hasMore) {
                // Stations after this page: with 12 filtered stations, offset 0 and 4 shown,
                // remaining is 12 - (4 + 0) = 8, which picks the plural form of the count text.
                int remaining = this.getFilteredStations().size() - (pageStations.size() + page.offset);
                RowSection.Builder moreSection = new RowSection.Builder();
                Row.Builder moreRow = new Row.Builder();
                moreRow.setTitle(context.getString(R.string.auto_radio_show_more));
                Resources resources = context.getResources();
                moreRow.addText(resources.getQuantityString(R.plurals.auto_radio_station_count, remaining,
                        new Object[]{remaining}));
                moreRow.setBrowsable(true);
                // The same listener type as the previous row, told apart by its byte argument,
                // moves forward from this page.
                moreRow.setOnClickListener(new PageClickListener(this, page, (byte)1));
                moreSection.addItem(moreRow.build());
                chunks.add(moreSection.build());
            }
            sections = chunks;
        }
        // Sections are added in the order built: filter row first, then previous, station sections
        // and more.
        for (Section item : (List<Section>) sections) {
            templateBuilder.addSection(item);
        }
        return templateBuilder.build();
    }

    public final Row buildStationRow(RadioStation radioStation) {
        String title = radioStation.getName();
        Context context = getCarContext();
        // A null or blank name falls back to the unknown-station text so the row never has an
        // empty title.
        if (title == null || StringsKt.isBlank(title)) {
            title = context.getString(R.string.auto_radio_unknown_station);
        }
        Row.Builder rowBuilder = new Row.Builder();
        rowBuilder.setTitle(title);
        rowBuilder.setOnClickListener(new ClickHandler2(this, radioStation, (byte)6));
        String country = radioStation.getCountry();
        String countryText = null;
        if (country != null) {
            String trimmed = StringsKt.trim(country).toString();
            if (trimmed.length() > 0) {
                countryText = trimmed;
            }
        }
        String genre = radioStation.getCategoryName();
        String genreText = null;
        if (genre != null) {
            String trimmed = StringsKt.trim(genre).toString();
            if (trimmed.length() > 0) {
                genreText = trimmed;
            }
        }
        // Joins the non-blank parts with a middle dot: country "DE" and genre "Jazz" give "DE ·
        // Jazz", only a genre gives "Jazz", neither gives an empty string and no text line is
        // added.
        String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{countryText, genreText}),
                " \u00b7 ", "", "", -1, "...", null);
        if (subtitle.length() > 0) {
            rowBuilder.addText(subtitle);
        }
        // Icons are looked up by station id and stay on the generic radio icon until a load has
        // filled stationIcons.
        CarIcon icon = (CarIcon) this.stationIcons.get(radioStation.getId());
        if (icon == null) {
            icon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_radio)).build();
        }
        rowBuilder.setImage(icon, 2);
        // The favourite icon is refreshed on each template build, so a change to favoriteIds shows
        // after the next invalidate.
        if (this.favoriteIds.contains(radioStation.getId())) {
            CarIcon favoriteIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_favorite)).build();
            // Shown as an icon-only row action at the row's end.
            rowBuilder.addAction(new Action.Builder().setIcon(favoriteIcon).build());
        }
        return rowBuilder.build();
    }

    public final void playStation(RadioStation station) {
        CarContext context = getCarContext();
        String stationId = station.getId();
        // The queue sent with the request is the filtered list in display order, so playback can
        // move through the same stations the driver sees, not the whole unfiltered set.
        List filtered = this.getFilteredStations();
        ArrayList stationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (RadioStation item : (Iterable<RadioStation>) filtered) {
            stationIds.add(item.getId());
        }
        // The media service is started before the request is handed to emitOrWait on
        // MediaServiceStarter.scope.
        MediaServiceStarter.startMediaService(context);
        RadioRequest request = new RadioRequest(stationId, stationIds, null);
        SharedCacheHolder.emitOrWait(MediaServiceStarter.scope, request);
        // The toast is shown right away and does not wait for playback to start.
        androidx.car.app.CarToast.makeText(context, context.getString(R.string.auto_radio_starting, station.getName()), androidx.car.app.CarToast.LENGTH_SHORT).show();
    }

    /**
     * Launches at most one icon load per call, for stations not yet loaded or already requested;
     * an empty or fully covered list launches nothing.
     */
    public final void loadIcons(List list) {
        ArrayList pending = new ArrayList<>();
        for (Object object : (Iterable) list) {
            RadioStation station = (RadioStation) object;
            // Order matters: loadingIconIds.add runs only when the earlier checks pass, and it
            // returns false for an id already being loaded, which both filters duplicates and
            // marks the id before the coroutine starts.
            if (!StringsKt.isBlank(station.getId())
                    && !this.stationIcons.containsKey(station.getId())
                    && this.loadingIconIds.add(station.getId())) {
                pending.add(object);
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new IconLoadTask(this, pending, null, (byte)17));
    }

    /**
     * Loads icons for the current page and, when there is one, the next page, so paging forward
     * can find icons already requested.
     */
    public final void loadVisibleIconsForPage() {
        int reservedRows = this.getCountries().size() >= 2 ? 1 : 0;
        StationPage stationPage = this.getPage(reservedRows, this.stationOffset);
        if (stationPage != null) {
            List list = stationPage.stations;
            this.loadIcons(list);
            if (stationPage.hasMore) {
                // The next page starts right after the last station of this one, e.g. offset 4
                // with 3 stations gives 7.
                int n = stationPage.offset + list.size();
                StationPage nextPage = this.getPage(reservedRows, n);
                if (nextPage != null) {
                    this.loadIcons(nextPage.stations);
                }
            }
        }
    }

    /**
     * Rebuilt on every template, so the counts and the play action follow the current filter and
     * station list.
     */
    public final Header buildHeader() {
        List filtered = this.getFilteredStations();
        String filter = this.countryFilter;
        Context context = getCarContext();
        String subtitle;
        if (filter == null) {
            // The count is of filtered stations; with a filter it is wrapped in a text that also
            // names the country.
            subtitle = context.getResources().getQuantityString(R.plurals.auto_radio_station_count,
                    filtered.size(), new Object[]{filtered.size()});
        } else {
            subtitle = context.getString(R.string.auto_radio_station_count_filtered,
                    context.getResources().getQuantityString(R.plurals.auto_radio_station_count,
                            filtered.size(), new Object[]{filtered.size()}),
                    this.countryFilter);
        }
        Header.Builder headerBuilder = new Header.Builder();
        headerBuilder.setTitle(this.homeCountry);
        CarText subtitleText = CarText.create(subtitle);
        Objects.requireNonNull(subtitleText);
        // Left out (README): car-app 1.7.0's Header.Builder has no subtitle; these lines need a newer car-app.
        /* headerBuilder.subtitle = subtitleText;
        TextConstraints.SUBTITLE.validate(subtitleText); */
        headerBuilder.setStartHeaderAction(Action.BACK);
        // Left out (README): car-app 1.7.0's Header.Builder has no background and the library has no Background class; these lines need a newer car-app.
        /*
        CarIcon backgroundImage = this.backgroundImage;
        if (backgroundImage != null) {
            BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
            // Only a background icon of type 1 is accepted here.
            if (backgroundImage.getType() != 1) {
                Checks.throwIllegalArgument("Only custom images are supported for background");
                return null;
            }
            backgroundBuilder.image = backgroundImage;
            if (backgroundBuilder.color != null) {
                Checks.throwIllegalState("Background must have exactly one property set: either Image or Color.");
                return null;
            }
            Background background = new Background(backgroundBuilder);
            if (!HeaderConstraints.DEFAULT.imageBackgroundAllowed && background.getImage() != null) {
                Checks.throwIllegalArgument("Image backgrounds are not supported");
                return null;
            }
            headerBuilder.background = background;
        }
        */
        if (!filtered.isEmpty()) {
            Action.Builder playAction = new Action.Builder();
            CarIcon playIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_play_arrow)).build();
            playAction.setIcon(playIcon);
            playAction.setOnClickListener(new StationListClickListener(this, filtered, (byte)0));
            headerBuilder.addEndHeaderAction(playAction.build());
        }
        // The favourite action is always present, even when no stations are loaded.
        Action.Builder favoriteAction = new Action.Builder();
        CarIcon favoriteIcon = new CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.ic_favorite)).build();
        favoriteAction.setIcon(favoriteIcon);
        favoriteAction.setOnClickListener(new ActionClickListener(this, (byte)1));
        headerBuilder.addEndHeaderAction(favoriteAction.build());
        return headerBuilder.build();
    }

    /**
     * Distinct trimmed, non-blank country codes in order of first appearance; stations without a
     * country add nothing, so they never count toward the two-country threshold.
     */
    public final List getCountries() {
        ArrayList countries = new ArrayList<>();
        for (RadioStation station : (Iterable<RadioStation>) this.stations) {
            String country = station.getCountry();
            String trimmed = null;
            if (country != null) {
                String value = StringsKt.trim(country).toString();
                if (value.length() > 0) {
                    trimmed = value;
                }
            }
            if (trimmed != null) {
                countries.add(trimmed);
            }
        }
        return CollectionsKt.toList((Iterable) CollectionsKt.distinct(CollectionsKt.toMutableList(countries)));
    }

    /**
     * With no filter the stations list itself is returned; otherwise a new list of stations whose
     * trimmed country equals the filter exactly, case included, and stations with no country never
     * match.
     */
    public final List getFilteredStations() {
        String filter = this.countryFilter;
        List stations = this.stations;
        if (filter == null) {
            return stations;
        }
        ArrayList filtered = new ArrayList<>();
        for (Object item : (Iterable) stations) {
            String country = ((RadioStation) item).getCountry();
            String trimmed = null;
            if (country != null) {
                trimmed = StringsKt.trim(country).toString();
            }
            if (Intrinsics.areEqual(trimmed, filter)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * reservedRows are rows above the stations (the filter row); one more row is taken for "show
     * previous" when offset is above zero and for "show more" when stations remain.
     */
    public final StationPage getPage(int reservedRows, int requestedOffset) {
        List filtered = this.getFilteredStations();
        if (filtered.isEmpty()) {
            return null;
        }
        // An offset past the end is pulled back to the last station, so a page is never empty
        // while the list has stations.
        int offset = RangesKt.coerceIn(requestedOffset, 0, filtered.size() - 1);
        int previousRows = offset > 0 ? 1 : 0;
        Object limitResult;
        try {
            // Any failure, including a missing service, is turned into a failed Kotlin Result
            // instead of being thrown.
            limitResult = getCarContext().getCarService(ConstraintManager.class).getContentLimit(0);
        } catch (Throwable e) {
            limitResult = kotlin.ResultKt.createFailure(e);
        }
        // Falls back to six rows when the content limit cannot be read.
        int contentLimit = ((Number) (ResultBoxesKt.resultExceptionOrNull(limitResult) != null ? Integer.valueOf(6) : limitResult)).intValue();
        // Limits under 4 are raised to 4. Example: limit 6, one reserved row, offset 0 gives 5;
        // with 12 stations 0 + 5 < 12, so hasMore drops it to 4 and the page is stations 0 to 3.
        int pageSize = (contentLimit < 4 ? 4 : contentLimit) - reservedRows - previousRows;
        if (pageSize < 1) {
            pageSize = 1;
        }
        // At offset 4 the same inputs give 6 - 1 - 1 = 4, then 3 for the more row, so the page is
        // stations 4 to 6 with hasMore still true.
        boolean hasMore = offset + pageSize < filtered.size();
        if (hasMore) {
            // Keep one row free for the "show more" entry.
            if (--pageSize < 1) {
                pageSize = 1;
            }
            // Rechecked because dropping a row can leave stations that no longer fit; the size is
            // kept at least one so paging always advances.
            hasMore = offset + pageSize < filtered.size();
        }
        int end = pageSize + offset;
        int size = filtered.size();
        // The end index is capped at the list size so the last page may be shorter than pageSize.
        return new StationPage(filtered.subList(offset, end > size ? size : end), previousRows != 0, hasMore, offset);
    }

    /**
     * delta is in stations, not pages; callers pass the page size forward or backward.
     */
    public final void shiftOffset(int delta) {
        List list = this.getFilteredStations();
        int target = this.stationOffset + delta;
        int last = list.size() - 1;
        // Clamped to the valid index range; for an empty list the range is 0 to 0. From offset 4,
        // a delta of -10 gives 0.
        int newOffset = RangesKt.coerceIn(target, 0, last < 0 ? 0 : last);
        // No change means no invalidate, which avoids an extra template refresh.
        if (newOffset == this.stationOffset) {
            return;
        }
        this.stationOffset = newOffset;
        this.invalidate();
        // Icons are requested after invalidate; rows already drawn show the fallback icon until
        // stationIcons is filled.
        this.loadVisibleIconsForPage();
    }

    public final void reloadStations() {
        Job bookmarkState = this.loadJob;
        if (bookmarkState != null) {
            // Cancels the earlier load first, so a finished old load cannot overwrite state after
            // a retry.
            bookmarkState.cancel(null);
        }
        this.loading = true;
        // Clearing the error makes the next template the loading list rather than the old message.
        this.errorMessage = null;
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StationLoadTask(this, null, (byte)20));
    }
}
