/*
 * Binds the injected MusicViewModel into Hilt's ViewModel map, keyed lazily by its class, so the
 * ViewModel factory can create it.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.MusicViewModel;

@Module
public abstract class MusicViewModel_HiltModules$BindsModule {

    private MusicViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicViewModel.class)
    public abstract ViewModel binds(MusicViewModel viewModel);

}
