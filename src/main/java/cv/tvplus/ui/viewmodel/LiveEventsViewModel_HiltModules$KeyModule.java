/*
 * Puts true into a boolean map under LiveEventsViewModel's lazy class key, recording that Hilt
 * supplies a ViewModel binding for it.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.LiveEventsViewModel;

@Module
public final class LiveEventsViewModel_HiltModules$KeyModule {

    private LiveEventsViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveEventsViewModel.class)
    public static boolean provide() {
        return true;
    }

}
