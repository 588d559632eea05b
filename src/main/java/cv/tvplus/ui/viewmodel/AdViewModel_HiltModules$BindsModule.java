/*
 * Binds the injected AdViewModel as a ViewModel into Hilt's map under a lazy class key, which lets
 * the ViewModel factory build it on request.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.AdViewModel;
import androidx.lifecycle.ViewModel;

@Module
public abstract class AdViewModel_HiltModules$BindsModule {

    private AdViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdViewModel.class)
    public abstract ViewModel binds(AdViewModel viewModel);

}
