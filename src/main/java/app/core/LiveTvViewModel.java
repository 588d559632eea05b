/*
 * Drives a live-TV screen through one state flow. loadChannel decides whether a fetch is needed
 * and launches it in the view-model scope. handleEvents launches a second coroutine when an event
 * detail lists a live-TV source. The UI observes stateCollector, a read-only view of uiState, and
 * lastChannelId is the de-duplication key shared by successive loadChannel calls.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LiveTvViewModel extends ViewModel {
    public String lastChannelId;
    public final SportsRepository repository;
    public final PageMapLoader pageLoader;
    public final MutableStateFlow<LiveTvState> uiState;
    public final StateFlow<LiveTvState> stateCollector;

    public LiveTvViewModel(SportsRepository sportsRepository, PageMapLoader pageMapLoader) {
        this.repository = sportsRepository;
        this.pageLoader = pageMapLoader;
        this.uiState = StateFlowKt.MutableStateFlow(new LiveTvState());
        this.stateCollector = FlowKt.asStateFlow(this.uiState);
    }

    public final void loadChannel(String str, boolean z) {
        // A fetch happens when forced, when the channel differs from the last one requested, or
        // when no event is loaded yet. The first call always passes because lastChannelId starts
        // null and equals(null) is false; a null channel id throws here.
        if (z || !str.equals(this.lastChannelId) || ((LiveTvState) this.uiState.getValue()).getEvent() == null) {
            // Recorded before the launch, so a later call with the same id is skipped once an
            // event is present.
            this.lastChannelId = str;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, str, null, (byte) 27));
        }
    }

    public final void handleEvents(EventDetail eventDetail) {
        Iterable<StreamSource> iterable = (Iterable) eventDetail.getSources();
        boolean z = false;
        // An empty collection skips the scan; otherwise sources are walked until the first one
        // whose type matches "cvtv_livetv", ignoring case.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<StreamSource> it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.equals(it.next().getType(), "cvtv_livetv", true)) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(this, null, (byte) 5));
        }
    }
}
