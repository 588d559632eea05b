package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

/**
 * kind 0 instantiates modelClass reflectively, 1 builds a FragmentManagerViewModel, and any other
 * value builds a LoaderViewModel.
 */
public final class ReflectiveCreator implements ViewModelProvider.Factory {
    public static final ReflectiveCreator INSTANCE = new ReflectiveCreator((byte) 0);

    // Selects which kind of instance create() builds.
    public final byte kind;

    public ReflectiveCreator(byte kind) {
        this.kind = kind;
    }
    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                // Dereferences modelClass so a null argument throws NullPointerException before
                // instantiation.
                modelClass.getClass();
                return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
            // Kind 1 is left out (README): androidx.fragment.app.FragmentManagerViewModel is package-private (its own FACTORY builds it); nothing builds kind 1.
            /* case 1:
                return new androidx.fragment.app.FragmentManagerViewModel(true); */
            default:
                return new LoaderViewModel();
        }
    }
}
