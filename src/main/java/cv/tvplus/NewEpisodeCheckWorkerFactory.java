/*
 * Builds NewEpisodeCheckWorker instances through an assisted factory: the caller supplies the
 * context and worker parameters, and the bookmark and content repositories come from providers on
 * the singleton component reached through the shared holder.
 */
package cv.tvplus;

import android.content.Context;

import androidx.work.WorkerParameters;

import cv.tvplus.data.repository.BookmarkRepository;
import cv.tvplus.worker.NewEpisodeCheckWorker;
import cv.tvplus.worker.NewEpisodeCheckWorker_AssistedFactory;

import app.core.ContentRepository;

public final class NewEpisodeCheckWorkerFactory implements NewEpisodeCheckWorker_AssistedFactory {

    public final SingletonComponentHolder componentHolder;

    public NewEpisodeCheckWorkerFactory(SingletonComponentHolder componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final NewEpisodeCheckWorker create(Context context, WorkerParameters params) {
        DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.componentHolder.singletonImpl;
        // Repositories are fetched from their providers on every create call; the casts narrow
        // each provider's returned value to the constructor's parameter type.
        return new NewEpisodeCheckWorker(context, params,
                (BookmarkRepository) singletonCImpl.bookmarkRepositoryProvider.get(),
                (ContentRepository) singletonCImpl.homeRepositoryProvider.get());
    }
}
