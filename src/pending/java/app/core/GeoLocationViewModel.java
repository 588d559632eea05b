package app.core;

import cv.tvplus.service.GeoLocationService;

/**
 * Keeps the region load state, which starts at IDLE, and exposes it to readers through
 * geoRegionStore.
 */
public final class GeoLocationViewModel extends CloseableViewModel {
   public final LiveTVRepository repository;
   public final TokenSyncRepository tokenSync;
   public final StateHolder regionFlow;
   public final ReadOnlyStateFlow geoRegionStore;
   public BookmarkState loadJob;

   public GeoLocationViewModel(LiveTVRepository repository, TokenSyncRepository tokenSync, GeoLocationService service) {
      super();

      this.repository = repository;
      this.tokenSync = tokenSync;
      this.regionFlow = ResultUtils.createStateFlow(LoadingState.IDLE);
      this.geoRegionStore = new ReadOnlyStateFlow(this.regionFlow);
   }

   // Cancels a running load and starts a new one in the view model's scope
   public final void restartLoad(String first, String second) {
      // The previous job is cancelled first, so only the latest pair of arguments keeps loading.
      // With no earlier job, nothing is cancelled.
      BookmarkState job = this.loadJob;
      if (job != null) {
         job.cancel(null);
      }

      this.loadJob = CoroutineLauncher.launch$default(ViewModelScopes.viewModelScope(this),
         null, null,
         new SuspendTask(this, first, second, null, (byte)13), 3);
   }
}
