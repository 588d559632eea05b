package app.core;

import cv.tvplus.data.repository.BookmarkRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.HjBYcWLrV3wpU8NLMD;
import app.core.aVeW7DD6NXgaktKeNl;
import app.core.i31;
import app.core.zm4BsH2oIKhWAESHAp;

/**
 * Home page state lives in five state flows; each underscored field is written only inside this
 * class and exposed read-only through its StateFlowWrapper.
 */
public final class HomeViewModel2 extends CloseableViewModel {
    public final i31 _bookmarkState;
    public final i31 _latestVodState;
    public final i31 _suggestionVodMovies;
    public final i31 _suggestionVodSeries;
    public final i31 _uiState;
    public final BookmarkRepository bookmarkRepository;
    public final StateFlowWrapper bookmarkState;
    public final StateFlowWrapper latestVodState;
    public boolean loaded;
    public Deferred2 pendingJob;
    public final ContentRepository scope;
    public final SearchRepository searchRepository;
    public final StateFlowWrapper suggestionVodMovies;
    public final StateFlowWrapper suggestionVodSeries;
    public final StateFlowWrapper uiState;
    public final WatchHistoryRepository watchHistoryRepository;

    /**
     * The getClass calls make a null repository fail right away with a NullPointerException
     * instead of later inside a coroutine.
     */
    public HomeViewModel2(ContentRepository contentRepository, SearchRepository searchRepository, BookmarkRepository bookmarkRepository, WatchHistoryRepository watchHistoryRepository) {
        contentRepository.getClass();
        searchRepository.getClass();
        bookmarkRepository.getClass();
        watchHistoryRepository.getClass();
        this.scope = contentRepository;
        this.searchRepository = searchRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.watchHistoryRepository = watchHistoryRepository;
        HjBYcWLrV3wpU8NLMD emptyList = HjBYcWLrV3wpU8NLMD.Pw2XURD0B4t1qcAbdW;
        zm4BsH2oIKhWAESHAp emptyMap = zm4BsH2oIKhWAESHAp.Pw2XURD0B4t1qcAbdW;
        // Every list and map starts empty, so the screen can render before any load finishes.
        i31 createStateFlow = ResultUtils.createStateFlow(new VodPageUiState(0, emptyList, false, emptyList, emptyMap, emptyMap, emptyMap, false, false, "", emptyList, false, 1, 0, false));
        this._uiState = createStateFlow;
        this.uiState = new StateFlowWrapper(createStateFlow);
        aVeW7DD6NXgaktKeNl emptySet = aVeW7DD6NXgaktKeNl.Pw2XURD0B4t1qcAbdW;
        i31 createStateFlow2 = ResultUtils.createStateFlow(emptySet);
        this._bookmarkState = createStateFlow2;
        this.bookmarkState = new StateFlowWrapper(createStateFlow2);
        i31 createStateFlow3 = ResultUtils.createStateFlow(emptyList);
        this._latestVodState = createStateFlow3;
        this.latestVodState = new StateFlowWrapper(createStateFlow3);
        i31 createStateFlow4 = ResultUtils.createStateFlow(emptyList);
        this._suggestionVodMovies = createStateFlow4;
        this.suggestionVodMovies = new StateFlowWrapper(createStateFlow4);
        i31 createStateFlow5 = ResultUtils.createStateFlow(emptyList);
        this._suggestionVodSeries = createStateFlow5;
        this.suggestionVodSeries = new StateFlowWrapper(createStateFlow5);
        // Collectors 0 to 3 start at construction and run as long as the view model scope.
        CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new CategoryDataCollector(this, null, (byte) 0), 3);
        CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new CategoryDataCollector(this, null, (byte) 1), 3);
        CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new CategoryDataCollector(this, null, (byte) 2), 3);
        CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new CategoryDataCollector(this, null, (byte) 3), 3);
    }

    /**
     * Each call launches a new job; repeated calls for the same section are not merged.
     */
    public final void loadSection(int i) {
        CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new PageLoadSuspendLambda(this, i, null, (byte) 1), 3);
    }

    public final void updateItems(List list) {
        VodTab vodTab;
        list.getClass();
        // Runs only on the first call or while tabs are still empty. Even an empty input leaves
        // the two fixed tabs, so every later call is ignored.
        if (!this.loaded || ((Collection) ((VodPageUiState) this._uiState.getValue()).tabs).isEmpty()) {
            this.loaded = true;
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                LatestVodType latestVodType = (LatestVodType) it.next();
                // An entry is dropped when its type id is null or not an integer, or when its name
                // is null.
                vodTab = null;
                String typeId = latestVodType.getTypeId();
                if (typeId != null) {
                    Integer parseIntOrNull = TextUtils2.parseIntOrNull(typeId);
                    if (parseIntOrNull != null) {
                        String typeName = latestVodType.getTypeName();
                        if (typeName != null) {
                            vodTab = new VodTab(parseIntOrNull.intValue(), CatalogLabels.formatTitle(typeName), 12);
                        }
                    }
                }
                if (vodTab != null) {
                    arrayList.add(vodTab);
                }
            }
            // Fixed tabs follow the server categories
            ArrayList plus = ListUtils.plus(arrayList, ListUtils2.listOf(new VodTab[]{new VodTab(-1, "Suggestions", 8), new VodTab(-2, "Watchlist", 4)}));
            // Retries until the swap succeeds against the value just read, so a concurrent
            // writer's change is not lost.
            while (true) {
                i31 mutableStateFlow = this._uiState;
                Object value = mutableStateFlow.getValue();
                // In the copy mask, a set bit keeps the current field and a cleared bit takes the
                // argument at that position. 32765 is 32767 minus 2, so only the tab list changes.
                if (mutableStateFlow.SBuWJ6hkhjgiyaRKjM(value, VodPageUiState.copy((VodPageUiState) value, 0, plus, false, null, null, null, null, false, false, null, null, false, 0, false, 32765))) {
                    break;
                }
            }
            while (true) {
                i31 mutableStateFlow2 = this._uiState;
                Object value2 = mutableStateFlow2.getValue();
                // 32763 is 32767 minus 4, so only the third field changes, here to true.
                if (mutableStateFlow2.SBuWJ6hkhjgiyaRKjM(value2, VodPageUiState.copy((VodPageUiState) value2, 0, null, true, null, null, null, null, false, false, null, null, false, 0, false, 32763))) {
                    break;
                }
            }
            // Collector 4 starts only after the tabs are published.
            CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new CategoryDataCollector(this, null, (byte) 4), 3);
            // One page load per numeric type id. Duplicate ids are not removed, so a duplicate id
            // gets two jobs.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String typeId2 = ((LatestVodType) it2.next()).getTypeId();
                if (typeId2 != null) {
                    Integer parseIntOrNull2 = TextUtils2.parseIntOrNull(typeId2);
                    if (parseIntOrNull2 != null) {
                        CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new PageLoadSuspendLambda(this, parseIntOrNull2.intValue(), null, (byte) 0), 3);
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                String typeId3 = ((LatestVodType) it3.next()).getTypeId();
                Integer parseIntOrNull3;
                if (typeId3 != null) {
                    parseIntOrNull3 = TextUtils2.parseIntOrNull(typeId3);
                } else {
                    parseIntOrNull3 = null;
                }
                if (parseIntOrNull3 != null) {
                    arrayList2.add(parseIntOrNull3);
                }
            }
            // Section resolving uses the same numeric ids and runs alongside the page loads
            // launched above.
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new ResolveSectionsLambda(this, ((Number) it4.next()).intValue(), null), 3);
            }
        }
    }

    public final void search(String str) {
        i31 mutableStateFlow;
        Object value;
        // Cancelling first means only the job for the newest query keeps running.
        CancellableJob job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        do {
            mutableStateFlow = this._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.SBuWJ6hkhjgiyaRKjM(value, VodPageUiState.copy((VodPageUiState) value, 0, null, false, null, null, null, null, false, false, str, HjBYcWLrV3wpU8NLMD.Pw2XURD0B4t1qcAbdW, true, 0, false, 25087)));
        // A blank query starts no job and sets field 12 back to false. pendingJob keeps pointing
        // at the cancelled job.
        if (StringUtils.isBlank(str)) {
            while (true) {
                i31 mutableStateFlow2 = this._uiState;
                Object value2 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.SBuWJ6hkhjgiyaRKjM(value2, VodPageUiState.copy((VodPageUiState) value2, 0, null, false, null, null, null, null, false, false, null, null, false, 0, false, 30719))) {
                    return;
                }
            }
        } else {
            this.pendingJob = CoroutineScopes.launch$default(HooksKt.getViewModelScope(this), null, null, new MultiStateContinuation(this, str, null, (byte) 27), 3);
        }
    }

    public final void clearResults() {
        i31 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.SBuWJ6hkhjgiyaRKjM(value, VodPageUiState.copy((VodPageUiState) value, 0, null, false, null, null, null, null, false, false, null, null, false, 0, false, 32639)));
    }

    public final void resetSearchQuery() {
        i31 mutableStateFlow;
        Object value;
        CancellableJob job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        do {
            mutableStateFlow = this._uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.SBuWJ6hkhjgiyaRKjM(value, VodPageUiState.copy((VodPageUiState) value, 0, null, false, null, null, null, null, false, false, "", HjBYcWLrV3wpU8NLMD.Pw2XURD0B4t1qcAbdW, false, 0, false, 28927)));
    }

    /**
     * Selecting the current index does nothing. Any other index also resets the search fields, but
     * leaves pendingJob running.
     */
    public final void selectTab(int i) {
        i31 mutableStateFlow;
        Object value;
        if (i != ((VodPageUiState) this._uiState.getValue()).selectedTabIndex) {
            do {
                mutableStateFlow = this._uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.SBuWJ6hkhjgiyaRKjM(value, VodPageUiState.copy((VodPageUiState) value, i, null, false, null, null, null, null, false, false, "", HjBYcWLrV3wpU8NLMD.Pw2XURD0B4t1qcAbdW, false, 0, false, 30974)));
        }
    }
}
