/*
 * Creates TvRecommendationWorker instances from a caller-supplied context and worker parameters,
 * taking the TvRecommendationUpdater from the singleton component's provider.
 */
package cv.tvplus;

import android.content.Context;

import androidx.work.WorkerParameters;

import cv.tvplus.service.TvRecommendationUpdater;
import cv.tvplus.worker.TvRecommendationWorker;
import cv.tvplus.worker.TvRecommendationWorker_AssistedFactory;


public final class TvRecommendationWorkerFactory implements TvRecommendationWorker_AssistedFactory {

    public final SingletonComponentHolder componentHolder;

    public TvRecommendationWorkerFactory(SingletonComponentHolder componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final TvRecommendationWorker create(Context context, WorkerParameters params) {
        // The holder's singleton component is read at each create call rather than captured when
        // the factory is constructed.
        return new TvRecommendationWorker(context, params,
                (TvRecommendationUpdater) this.componentHolder.singletonImpl.tvRecommendationUpdaterProvider.get());
    }
}
