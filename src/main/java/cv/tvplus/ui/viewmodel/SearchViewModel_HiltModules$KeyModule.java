/*
 * Records ChannelListViewModel as Hilt-provided by putting a constant true into a boolean map
 * under its lazy class key.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.ChannelListViewModel;

@Module
public final class SearchViewModel_HiltModules$KeyModule {

    private SearchViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelListViewModel.class)
    public static boolean provide() {
        return true;
    }

}
