/*
 * Registers SubtitleViewModel in Hilt's ViewModel map, keyed lazily by its class, so the ViewModel
 * factory can return an injected instance.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.SubtitleViewModel;

@Module
public abstract class SubtitleViewModel_HiltModules$BindsModule {

    private SubtitleViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubtitleViewModel.class)
    public abstract ViewModel binds(SubtitleViewModel viewModel);

}
