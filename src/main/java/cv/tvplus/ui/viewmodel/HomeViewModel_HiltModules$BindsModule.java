/*
 * Contributes the injected HomeViewModel to Hilt's ViewModel map under a lazy class key, so
 * lookups by that class return this binding.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@Module
public abstract class HomeViewModel_HiltModules$BindsModule {

    private HomeViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel viewModel);

}
