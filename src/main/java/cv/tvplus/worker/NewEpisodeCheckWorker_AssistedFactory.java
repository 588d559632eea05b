package cv.tvplus.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NewEpisodeCheckWorker_AssistedFactory extends WorkerAssistedFactory<NewEpisodeCheckWorker> {
}
