/*
 * Puts CredentialSyncViewModel into Hilt's multibound ViewModel map under a lazy class key, so a
 * ViewModel factory can return the injected instance for that class.
 */
package cv.tvplus.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;
import app.core.CredentialSyncViewModel;

@Module
public abstract class LiveTVChannelViewModel_HiltModules$BindsModule {

    private LiveTVChannelViewModel_HiltModules$BindsModule() {
        super();
    }

    @Binds
    @IntoMap
    @LazyClassKey(CredentialSyncViewModel.class)
    public abstract ViewModel binds(CredentialSyncViewModel viewModel);

}
