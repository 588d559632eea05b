package cv.tvplus.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TvRecommendationWorker_AssistedFactory extends WorkerAssistedFactory<TvRecommendationWorker> {
}
