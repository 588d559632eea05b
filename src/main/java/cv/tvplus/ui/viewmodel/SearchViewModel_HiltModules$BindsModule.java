/*
 * Binds the injected ChannelListViewModel into Hilt's multibound ViewModel map under a lazy class
 * key, letting a ViewModel factory create it by class.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.ChannelListViewModel;
import androidx.lifecycle.ViewModel;

@Module
public abstract class SearchViewModel_HiltModules$BindsModule {

    private SearchViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChannelListViewModel.class)
    public abstract ViewModel binds(ChannelListViewModel viewModel);

}
