/*
 * Holds the screen state for choosing and playing one of an event's streams, exposed as a
 * read-only StateFlow over the mutable one. loadStream records the chosen index and launches a
 * fresh load coroutine on the view model scope. handleEventDetail turns an event's sources into
 * playback entries, falling back to the event's own links when there are none. It then picks the
 * initial entry and publishes everything in one state update.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import cv.tvplus.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;

public final class StreamSelectionViewModel extends ViewModel {
    public final AnalyticsHelper analytics;
    public Job loadJob;
    public final SportsRepository repository;
    /**
     * While this is -1, or past the end of the list, handleEventDetail picks a source
     * automatically.
     */
    public int selectedIndex;
    public final StateFlow stateHolder;
    public final MutableStateFlow uiState;

    public StreamSelectionViewModel(SportsRepository repository, AnalyticsHelper analytics) {
        this.repository = repository;
        this.analytics = analytics;
        this.uiState = StateFlowKt.MutableStateFlow(new EventPlayerUiState(true, null, null, CollectionsKt.emptyList(), null, false));
        this.stateHolder = FlowKt.asStateFlow(this.uiState);
        this.selectedIndex = -1;
    }

    public final void toggleExpanded() {
        // Kotlin's copy$default keeps the current value for each set mask bit. 31 is binary 11111,
        // so the first five fields stay and only showSourceSelector takes the negated value.
        this.uiState.setValue(EventPlayerUiState.copy$default((EventPlayerUiState) this.uiState.getValue(), false, null, null, null, null, !((EventPlayerUiState) this.uiState.getValue()).showSourceSelector, 31));
    }

    public final void loadStream(int streamIndex, String eventId) {
        this.selectedIndex = streamIndex;
        // The previous job is asked to stop before the new one is launched, so an earlier load
        // does not keep running next to the one for the newly chosen index.
        Job bookmarkState = this.loadJob;
        if (bookmarkState != null) {
            bookmarkState.cancel(null);
        }
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new shared.SignalCollector(this, eventId, null, (byte) 21));
    }

    public final void handleEventDetail(EventDetail event) {
        Iterable<SelectableSource> playableSources = (Iterable<SelectableSource>) event.getPlayableSources();
        ArrayList<PlaybackSource> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playableSources, 10));
        for (SelectableSource selectableSource : playableSources) {
            StreamSource source = selectableSource.getSource();
            String name = source.getName();
            String typeValue = source.getType();
            String lowercaseType = null;
            // Locale.ROOT keeps the lowercase mapping independent of the device language.
            if (typeValue != null) {
                lowercaseType = typeValue.toLowerCase(Locale.ROOT);
            }
            StreamType streamType;
            if (lowercaseType != null) {
                // Matching is exact after lowercasing. "M3U8" becomes "m3u8" and maps to HLS like
                // "hls". Any other text, or a null type, gives UNKNOWN, and the source is still
                // kept.
                switch (lowercaseType) {
                    case "cvtv_livetv":
                        streamType = StreamType.CVTV_LIVETV;
                        break;
                    case "iframe":
                        streamType = StreamType.IFRAME;
                        break;
                    case "hls":
                        streamType = StreamType.HLS;
                        break;
                    case "m3u8":
                        streamType = StreamType.HLS;
                        break;
                    default:
                        streamType = StreamType.UNKNOWN;
                        break;
                }
            } else {
                streamType = StreamType.UNKNOWN;
            }
            String url = source.getData();
            // A missing URL becomes an empty string rather than dropping the source, so list
            // positions stay aligned with the event's playable sources and with selectedIndex.
            if (url == null) {
                url = "";
            }
            arrayList2.add(new PlaybackSource(name, streamType, url, source.isDefault(), null));
        }
        ArrayList<PlaybackSource> mutableList = new ArrayList<>(arrayList2);
        // Event-level links are used only when there are no playable sources. A non-blank m3u8
        // wins over the embed source, and either fallback is marked as the default entry.
        if (mutableList.isEmpty()) {
            String m3u8 = event.getM3u8();
            if (m3u8 != null && !StringsKt.isBlank(m3u8)) {
                event.getM3u8();
                mutableList.add(new PlaybackSource("Direct HLS", StreamType.HLS, event.getM3u8(), true, null));
            } else if (!StringsKt.isBlank(event.getSource())) {
                event.getSource();
                // This mapping differs from the per-source one: "playlist" also counts as HLS, and
                // nothing here can yield CVTV_LIVETV.
                String lowercase = event.getSourceType().toLowerCase(Locale.ROOT);
                StreamType embedType;
                switch (lowercase) {
                    case "iframe":
                        embedType = StreamType.IFRAME;
                        break;
                    case "hls":
                        embedType = StreamType.HLS;
                        break;
                    case "m3u8":
                        embedType = StreamType.HLS;
                        break;
                    case "playlist":
                        embedType = StreamType.HLS;
                        break;
                    default:
                        embedType = StreamType.UNKNOWN;
                        break;
                }
                mutableList.add(new PlaybackSource("Stream", embedType, event.getSource(), true, null));
            }
        }
        // Still empty means neither sources nor fallbacks exist. Mask 32 replaces the first five
        // fields with the error message and an empty list, keeping only showSourceSelector.
        if (mutableList.isEmpty()) {
            event.getName();
            this.uiState.setValue(EventPlayerUiState.copy$default((EventPlayerUiState) this.uiState.getValue(), false, event, null, CollectionsKt.emptyList(), "No stream sources available for this event", false, 32));
            return;
        }
        // getOrNull returns null for -1 or an out-of-range index, for example index 3 with two
        // sources, which sends control to the automatic pick.
        PlaybackSource targetSource = (PlaybackSource) CollectionsKt.getOrNull(mutableList, this.selectedIndex);
        // Without a valid selection: first live source, then iframe, then HLS, then a preferred one, else the first.
        if (targetSource == null) {
            for (PlaybackSource candidate : mutableList) {
                if (candidate.getType() == StreamType.CVTV_LIVETV) {
                    targetSource = candidate;
                    break;
                }
            }
        }
        if (targetSource == null) {
            for (PlaybackSource candidate : mutableList) {
                if (candidate.getType() == StreamType.IFRAME) {
                    targetSource = candidate;
                    break;
                }
            }
        }
        if (targetSource == null) {
            for (PlaybackSource candidate : mutableList) {
                if (candidate.getType() == StreamType.HLS) {
                    targetSource = candidate;
                    break;
                }
            }
        }
        // The default flag is checked only after the type searches. For [UNKNOWN marked default,
        // HLS], the HLS entry is picked.
        if (targetSource == null) {
            for (PlaybackSource candidate : mutableList) {
                if (candidate.isDefault()) {
                    targetSource = candidate;
                    break;
                }
            }
        }
        // Reached only when every entry is UNKNOWN and none is default. first() cannot fail here
        // because the empty case already returned.
        if (targetSource == null) {
            targetSource = (PlaybackSource) CollectionsKt.first(mutableList);
        }
        PlaybackSource initialSource = targetSource;
        mutableList.size();
        int i = 0;
        for (PlaybackSource playbackSource : mutableList) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            playbackSource.getTitle();
            StreamType type = playbackSource.getType();
            playbackSource.getUrl();
            Objects.toString(type);
            i = next;
        }
        initialSource.getTitle();
        StreamType initialType = initialSource.getType();
        initialSource.getUrl();
        Objects.toString(initialType);
        // Mask 32 again keeps showSourceSelector and replaces the rest, so one update sets the
        // event, initial source and full list and clears any message.
        this.uiState.setValue(EventPlayerUiState.copy$default((EventPlayerUiState) this.uiState.getValue(), false, event, initialSource, mutableList, null, false, 32));
    }
}
