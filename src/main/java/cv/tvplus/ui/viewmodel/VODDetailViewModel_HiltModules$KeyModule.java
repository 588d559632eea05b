/*
 * Adds a constant true under BookmarkViewModel's lazy class key to a boolean map, marking the
 * class as having a Hilt ViewModel binding.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.BookmarkViewModel;

@Module
public final class VODDetailViewModel_HiltModules$KeyModule {

    private VODDetailViewModel_HiltModules$KeyModule() {
        super();
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarkViewModel.class)
    public static boolean provide() {
        return true;
    }

}
