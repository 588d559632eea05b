/*
 * Binds BookmarkViewModel as a ViewModel entry in Hilt's multibound map, keyed lazily by class, so
 * a ViewModel factory can create it through injection.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import app.core.BookmarkViewModel;
import androidx.lifecycle.ViewModel;

@Module
public abstract class VODDetailViewModel_HiltModules$BindsModule {

    private VODDetailViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookmarkViewModel.class)
    public abstract ViewModel binds(BookmarkViewModel viewModel);

}
