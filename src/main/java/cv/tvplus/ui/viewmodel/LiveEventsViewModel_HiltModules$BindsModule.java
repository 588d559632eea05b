/*
 * Registers the injected LiveEventsViewModel in Hilt's ViewModel map under a lazy class key,
 * letting the ViewModel factory build it by class lookup.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.LiveEventsViewModel;

@Module
public abstract class LiveEventsViewModel_HiltModules$BindsModule {

    private LiveEventsViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveEventsViewModel.class)
    public abstract ViewModel binds(LiveEventsViewModel viewModel);

}
