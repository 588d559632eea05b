/*
 * Puts a true entry keyed by GeoLocationViewModel's class into a boolean map, marking that class
 * as having a Hilt-provided ViewModel binding.
 */
package cv.tvplus.ui.livetv;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.GeoLocationViewModel;

@Module
public final class LiveTVViewModel_HiltModules$KeyModule {

    private LiveTVViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeoLocationViewModel.class)
    public static boolean provide() {
        return true;
    }

}
