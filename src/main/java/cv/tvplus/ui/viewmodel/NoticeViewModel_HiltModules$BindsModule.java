/*
 * Contributes PlayerViewModel as a ViewModel to Hilt's multibound map under a lazy class key, so
 * the ViewModel factory can look it up.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.PlayerViewModel;

@Module
public abstract class NoticeViewModel_HiltModules$BindsModule {

    private NoticeViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerViewModel.class)
    public abstract ViewModel binds(PlayerViewModel viewModel);

}
