/*
 * Drives the home VOD page from four repositories and publishes it through read-only state flows.
 * Construction starts four collectors. updateItems then builds the tab list once from server
 * categories and launches the latest-list, page and section loads, which refresh later repeats for
 * non-negative tab ids. Search keeps its latest job in pendingJob and cancels it before any new
 * query or reset. Every state change is a read, copy and compareAndSet loop on _uiState, so a
 * writer that loses a race rereads the newer state and retries instead of overwriting it.
 */
package app.core;

import cv.tvplus.data.repository.BookmarkRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;

/**
 * Home page state lives in five state flows; each underscored field is written only inside this
 * class and exposed read-only through its StateFlow.
 */
public final class HomeViewModel2 extends ViewModel {
    public final MutableStateFlow _bookmarkState;
    public final MutableStateFlow _latestVodState;
    public final MutableStateFlow _suggestionVodMovies;
    public final MutableStateFlow _suggestionVodSeries;
    public final MutableStateFlow _uiState;
    public final BookmarkRepository bookmarkRepository;
    public final StateFlow bookmarkState;
    public final StateFlow latestVodState;
    /**
     * Set on the first updateItems pass. Together with an empty tab list, it decides whether a
     * later call rebuilds the tabs.
     */
    public boolean loaded;
    /**
     * Holds the latest search coroutine. search and resetSearchQuery cancel it before changing the
     * query, but it is never cleared, so it may refer to a finished or cancelled job.
     */
    public kotlinx.coroutines.Job pendingJob;
    /**
     * Holds the content repository passed to the constructor.
     */
    public final ContentRepository scope;
    public final SearchRepository searchRepository;
    public final StateFlow suggestionVodMovies;
    public final StateFlow suggestionVodSeries;
    public final StateFlow uiState;
    public final WatchHistoryRepository watchHistoryRepository;

    public HomeViewModel2(ContentRepository contentRepository, SearchRepository searchRepository, BookmarkRepository bookmarkRepository, WatchHistoryRepository watchHistoryRepository) {
        // A null argument fails here with a NullPointerException from getClass, before any field
        // or flow is set.
        contentRepository.getClass();
        searchRepository.getClass();
        bookmarkRepository.getClass();
        watchHistoryRepository.getClass();
        this.scope = contentRepository;
        this.searchRepository = searchRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.watchHistoryRepository = watchHistoryRepository;
        List emptyList = CollectionsKt.emptyList();
        Map emptyMap = MapsKt.emptyMap();
        // The page starts with empty lists and maps and an empty string, so observers see a
        // complete state before any load finishes.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(new VodPageUiState(0, emptyList, false, emptyList, emptyMap, emptyMap, emptyMap, false, false, "", emptyList, false, 1, 0, false));
        this._uiState = createStateFlow;
        this.uiState = FlowKt.asStateFlow(createStateFlow);
        Set emptySet = SetsKt.emptySet();
        MutableStateFlow createStateFlow2 = StateFlowKt.MutableStateFlow(emptySet);
        this._bookmarkState = createStateFlow2;
        this.bookmarkState = FlowKt.asStateFlow(createStateFlow2);
        MutableStateFlow createStateFlow3 = StateFlowKt.MutableStateFlow(emptyList);
        this._latestVodState = createStateFlow3;
        this.latestVodState = FlowKt.asStateFlow(createStateFlow3);
        MutableStateFlow createStateFlow4 = StateFlowKt.MutableStateFlow(emptyList);
        this._suggestionVodMovies = createStateFlow4;
        this.suggestionVodMovies = FlowKt.asStateFlow(createStateFlow4);
        MutableStateFlow createStateFlow5 = StateFlowKt.MutableStateFlow(emptyList);
        this._suggestionVodSeries = createStateFlow5;
        this.suggestionVodSeries = FlowKt.asStateFlow(createStateFlow5);
        // Four collectors, selected by kind bytes 0 to 3, start in viewModelScope as soon as the
        // flows exist and end when that scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDataCollector(this, null, (byte) 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDataCollector(this, null, (byte) 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDataCollector(this, null, (byte) 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDataCollector(this, null, (byte) 3));
    }

    /**
     * Loads id i with the kind-1 page loader, while updateItems and refresh use kind 0 for each
     * tab's first page.
     */
    public final void loadSection(int i) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadSuspendLambda(this, i, null, (byte) 1));
    }

    public final void updateItems(List list) {
        VodTab vodTab;
        list.getClass();
        // Runs only on the first call or when the current state has no tabs. loaded is set before
        // any work, so a second call made while these loads run is skipped.
        if (!this.loaded || ((Collection) ((VodPageUiState) this._uiState.getValue()).tabs).isEmpty()) {
            this.loaded = true;
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                VodItem2 latestVodType = (VodItem2) it.next();
                vodTab = null;
                String typeId = latestVodType.getTypeId();
                // An item becomes a tab only if its typeId parses as an int and it has a typeName.
                // For example, typeId "7" named "Movies" gives tab 7 with the translated title,
                // while typeId "abc" or a null name yields nothing.
                if (typeId != null) {
                    Integer parseIntOrNull = StringsKt.toIntOrNull(typeId);
                    if (parseIntOrNull != null) {
                        String typeName = latestVodType.getTypeName();
                        if (typeName != null) {
                            vodTab = new VodTab(parseIntOrNull.intValue(), CatalogLabels.translateTitle(typeName), 12);
                        }
                    }
                }
                if (vodTab != null) {
                    arrayList.add(vodTab);
                }
            }
            // Fixed tabs follow the server categories
            ArrayList plus = (ArrayList) CollectionsKt.plus(arrayList, CollectionsKt.listOf(new VodTab[]{new VodTab(-1, "Suggestions", 8), new VodTab(-2, "Watchlist", 4)}));
            // Publishes the server tabs followed by the fixed tabs -1 and -2. The loop rereads and
            // retries whenever another writer changed the state between getValue and
            // compareAndSet.
            while (true) {
                MutableStateFlow mutableStateFlow = this._uiState;
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value, VodPageUiState.copy((VodPageUiState) value, 0, plus, false, null, null, null, null, false, false, null, null, false, 0, false, 32765))) {
                    break;
                }
            }
            while (true) {
                MutableStateFlow mutableStateFlow2 = this._uiState;
                Object value2 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.compareAndSet(value2, VodPageUiState.copy((VodPageUiState) value2, 0, null, true, null, null, null, null, false, false, null, null, false, 0, false, 32763))) {
                    break;
                }
            }
            // Starts the kind-4 collector, the same load that refresh runs first.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDataCollector(this, null, (byte) 4));
            Iterator it2 = list.iterator();
            // Unlike the tab pass, this one needs only a parseable typeId, so an item without a
            // typeName still gets a page load even though it has no tab.
            while (it2.hasNext()) {
                String typeId2 = ((VodItem2) it2.next()).getTypeId();
                if (typeId2 != null) {
                    Integer parseIntOrNull2 = StringsKt.toIntOrNull(typeId2);
                    if (parseIntOrNull2 != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadSuspendLambda(this, parseIntOrNull2.intValue(), null, (byte) 0));
                    }
                }
            }
            // A third pass first collects the parsed ids and then launches a section resolver for
            // each one, using the same typeId filter as the page loads.
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                String typeId3 = ((VodItem2) it3.next()).getTypeId();
                Integer parseIntOrNull3;
                if (typeId3 != null) {
                    parseIntOrNull3 = StringsKt.toIntOrNull(typeId3);
                } else {
                    parseIntOrNull3 = null;
                }
                if (parseIntOrNull3 != null) {
                    arrayList2.add(parseIntOrNull3);
                }
            }
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ResolveSectionsLambdaKt.ResolveSectionsLambda(this, ((Number) it4.next()).intValue()));
            }
        }
    }

    /**
     * Reloads what updateItems loads for the server tabs (the fixed tabs have negative ids): the
     * latest VOD list, then each tab's first page and sections. The observers started at
     * construction keep running and are not relaunched.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDataCollector(this, null, (byte) 4));
        // Reads the tab list once, at call time, so tabs published later are not included. Before
        // updateItems has built any tabs, only the kind-4 load runs.
        Iterator it = ((VodPageUiState) this._uiState.getValue()).tabs.iterator();
        while (it.hasNext()) {
            int tabId = ((VodTab) it.next()).tabId;
            if (tabId >= 0) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadSuspendLambda(this, tabId, null, (byte) 0));
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ResolveSectionsLambdaKt.ResolveSectionsLambda(this, tabId));
            }
        }
    }

    /**
     * Cancels the previous search job before writing, so typing "ab" then "abc" tells the "ab" job
     * to stop before the "abc" job starts.
     */
    public final void search(String str) {
        MutableStateFlow mutableStateFlow;
        Object value;
        kotlinx.coroutines.Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // First stores the new query and an empty result list, whether or not the query is blank.
        do {
            mutableStateFlow = this._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, VodPageUiState.copy((VodPageUiState) value, 0, null, false, null, null, null, null, false, false, str, CollectionsKt.emptyList(), true, 0, false, 25087)));
        // A blank or whitespace-only query launches no search. A second state update ends the
        // call, and the cancelled job stays in pendingJob.
        if (StringsKt.isBlank(str)) {
            while (true) {
                MutableStateFlow mutableStateFlow2 = this._uiState;
                Object value2 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.compareAndSet(value2, VodPageUiState.copy((VodPageUiState) value2, 0, null, false, null, null, null, null, false, false, null, null, false, 0, false, 30719))) {
                    return;
                }
            }
        } else {
            // The new job is kept in pendingJob so the next search or resetSearchQuery can cancel
            // it.
            this.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this, str, null, (byte) 27));
        }
    }

    /**
     * Makes a single state update and leaves any running search job alone.
     */
    public final void clearResults() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, VodPageUiState.copy((VodPageUiState) value, 0, null, false, null, null, null, null, false, false, null, null, false, 0, false, 32639)));
    }

    /**
     * Cancels any running search, then stores an empty query and an empty result list.
     */
    public final void resetSearchQuery() {
        MutableStateFlow mutableStateFlow;
        Object value;
        kotlinx.coroutines.Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        do {
            mutableStateFlow = this._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, VodPageUiState.copy((VodPageUiState) value, 0, null, false, null, null, null, null, false, false, "", CollectionsKt.emptyList(), false, 0, false, 28927)));
    }

    public final void selectTab(int i) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Selecting the tab already shown changes nothing. Otherwise the new index is stored
        // together with an empty query and empty results.
        if (i != ((VodPageUiState) this._uiState.getValue()).selectedTabIndex) {
            do {
                mutableStateFlow = this._uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, VodPageUiState.copy((VodPageUiState) value, i, null, false, null, null, null, null, false, false, "", CollectionsKt.emptyList(), false, 0, false, 30974)));
        }
    }
}
