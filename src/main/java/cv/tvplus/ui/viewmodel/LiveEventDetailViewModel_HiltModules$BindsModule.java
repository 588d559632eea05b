/*
 * Binds LiveTvViewModel as a ViewModel entry in Hilt's multibound map, keyed lazily by class, so
 * the ViewModel factory can supply injected instances.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.LiveTvViewModel;

@Module
public abstract class LiveEventDetailViewModel_HiltModules$BindsModule {

    private LiveEventDetailViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveTvViewModel.class)
    public abstract ViewModel binds(LiveTvViewModel viewModel);

}
