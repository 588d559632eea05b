/*
 * Contributes the injected HomeViewModel2 to Hilt's ViewModel map under a lazy class key, so the
 * ViewModel factory can build it by class.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.HomeViewModel2;

@Module
public abstract class VODPageViewModel_HiltModules$BindsModule {

    private VODPageViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel2.class)
    public abstract ViewModel binds(HomeViewModel2 viewModel);

}
