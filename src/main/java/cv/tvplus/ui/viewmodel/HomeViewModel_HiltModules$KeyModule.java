/*
 * Records HomeViewModel as having a Hilt ViewModel binding by mapping its lazy class key to a
 * constant true.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
public final class HomeViewModel_HiltModules$KeyModule {

    private HomeViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
        return true;
    }

}
