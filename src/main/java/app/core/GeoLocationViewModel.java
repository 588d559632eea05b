/*
 * Gives the UI a read-only StateFlow of the region loading state, which starts at
 * LoadingState.IDLE. Each restartLoad call asks the previous job to cancel, then launches a new
 * SuspendTask in the view model's scope and keeps only that newest Job.
 */
package app.core;

import kotlinx.coroutines.Job;
import cv.tvplus.service.GeoLocationService;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;

public final class GeoLocationViewModel extends ViewModel {
   public final LiveTVRepository repository;
   public final TokenSyncRepository tokenSync;
   public final MutableStateFlow regionFlow;
   public final StateFlow geoRegionStore;
   public Job loadJob;

   public GeoLocationViewModel(LiveTVRepository repository, TokenSyncRepository tokenSync, GeoLocationService service) {
      super();

      this.repository = repository;
      this.tokenSync = tokenSync;
      this.regionFlow = StateFlowKt.MutableStateFlow(LoadingState.IDLE);
      // Readers get geoRegionStore, so only code holding regionFlow can change the state.
      this.geoRegionStore = FlowKt.asStateFlow(this.regionFlow);
   }

   // Cancels a running load and starts a new one in the view model's scope
   public final void restartLoad(String first, String second) {
      Job job = this.loadJob;
      if (job != null) {
         job.cancel(null);
      }

      // Storing the Job lets the next restartLoad cancel it; with CoroutineStart.DEFAULT the task
      // is scheduled at once.
      this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
         new SuspendTask(this, first, second, null, (byte)13));
   }
}
