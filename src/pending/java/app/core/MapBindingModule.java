package app.core;

import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Map;

@dagger.Module
abstract class MapBindingModule {
    public MapBindingModule() {}

    /**
     * Declares the map so it can be injected even when no entry is bound.
     */
    @Multibinds
    public abstract Map<String, WorkerBuilder> workerFactories();

    @Provides
    public static AppWorkerFactory provideMap(Map<String, ValueProvider3> map) {
        return new AppWorkerFactory(map);
    }
}
