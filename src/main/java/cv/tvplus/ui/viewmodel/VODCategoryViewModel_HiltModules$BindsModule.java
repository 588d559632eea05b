/*
 * Places the injected VODCategoryViewModel into Hilt's ViewModel map under a lazy class key for
 * lookup by class.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@Module
public abstract class VODCategoryViewModel_HiltModules$BindsModule {

    private VODCategoryViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(VODCategoryViewModel.class)
    public abstract ViewModel binds(VODCategoryViewModel viewModel);

}
