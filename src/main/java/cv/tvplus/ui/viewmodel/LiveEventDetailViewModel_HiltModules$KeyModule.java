/*
 * Adds a constant true under LiveTvViewModel's lazy class key to a boolean map, marking the type
 * as one Hilt can provide.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.LiveTvViewModel;

@Module
public final class LiveEventDetailViewModel_HiltModules$KeyModule {

    private LiveEventDetailViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveTvViewModel.class)
    public static boolean provide() {
        return true;
    }

}
