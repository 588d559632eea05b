/*
 * Places StreamSelectionViewModel into Hilt's multibound ViewModel map, keyed lazily by its class,
 * so a ViewModel factory can create it through injection.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.StreamSelectionViewModel;

@Module
public abstract class EventPlayerViewModel_HiltModules$BindsModule {

    private EventPlayerViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreamSelectionViewModel.class)
    public abstract ViewModel binds(StreamSelectionViewModel viewModel);

}
