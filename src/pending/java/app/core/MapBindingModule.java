/*
 * Dagger module that provides a HiltWorkerFactory built from a map of worker factories keyed by
 * String.
 */
package app.core;

import androidx.hilt.work.HiltWorkerFactory;

import javax.inject.Provider;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Map;

@dagger.Module
abstract class MapBindingModule {
    public MapBindingModule() {}

    /**
     * Declares the map so it can be injected even when no worker factory is bound, in which case
     * it is empty.
     */
    @Multibinds
    public abstract Map<String, WorkerAssistedFactory> workerFactories();

    @Provides
    public static HiltWorkerFactory provideMap(Map<String, Provider> map) {
        return new HiltWorkerFactory(map);
    }
}
