/*
 * Adds GeoLocationViewModel to Hilt's multibound ViewModel map under a lazy class key, so the
 * ViewModel factory can look up the injected instance by class.
 */
package cv.tvplus.ui.livetv;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.GeoLocationViewModel;

@Module
public abstract class LiveTVViewModel_HiltModules$BindsModule {

    private LiveTVViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeoLocationViewModel.class)
    public abstract ViewModel binds(GeoLocationViewModel viewModel);

}
