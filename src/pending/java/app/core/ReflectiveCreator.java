package app.core;

/**
 * kind 0 instantiates modelClass reflectively, 1 builds a FragmentManagerViewModel, and any other
 * value builds a LoaderViewModel.
 */
public final class ReflectiveCreator implements StoreFactory {
    public static final ReflectiveCreator INSTANCE = new ReflectiveCreator((byte) 0);

    // Selects which kind of instance create() builds.
    public final byte kind;

    public ReflectiveCreator(byte kind) {
        this.kind = kind;
    }
    @Override
    public final ViewModelInstance create(Class modelClass) {
        switch (this.kind) {
            case 0:
                // Dereferences modelClass so a null argument throws NullPointerException before
                // instantiation.
                modelClass.getClass();
                return MathUtils.createInstance(modelClass);
            case 1:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
            default:
                return new LoaderViewModel();
        }
    }
}
