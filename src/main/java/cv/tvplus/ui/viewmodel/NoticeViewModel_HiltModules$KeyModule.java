/*
 * Adds a constant true under PlayerViewModel's lazy class key to a boolean map, marking the class
 * as having a Hilt binding.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.PlayerViewModel;

@Module
public final class NoticeViewModel_HiltModules$KeyModule {

    private NoticeViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerViewModel.class)
    public static boolean provide() {
        return true;
    }

}
