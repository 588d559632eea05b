package app.core;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
/**
 * Kind selects the action: 0 returns the entry's SavedStateHandle, any other value removes saved
 * keys and returns UnitValue.
 */
public final class SavedStateHandleProvider implements Function0 {
    public final byte kind;
    public final BackStackEntry backStackEntry;

    public SavedStateHandleProvider(BackStackEntry backStackEntry1, byte b) {
        this.kind = b;
        this.backStackEntry = backStackEntry1;
    }

    /**
     * Kind 0 resolves the entry's SavedStateHandle; the other kinds clear saved keys from it.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        BackStackEntry backStackEntry1 = this.backStackEntry;
        switch (i) {
            case 0:
                String str6 = "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).";
                // The back-stack check runs before the lifecycle check, so an entry not yet added
                // reports that error even if it is also destroyed; both paths return null.
                if (!backStackEntry1.added) {
                    Intrinsics.throwIllegalState(str6);
                    return null;
                } else if (backStackEntry1.lifecycle.state != LifecycleState.DESTROYED) {
                    ComponentFactory2 componentFactory2 = (ComponentFactory2) backStackEntry1.factoryHolder.getValue();
                    CreationExtras creationExtras = BaseComponent.extrasOf(backStackEntry1);
                    // getClass() throws NullPointerException when the factory or extras is null,
                    // before any store is touched.
                    componentFactory2.getClass();
                    creationExtras.getClass();
                    ViewModelStore viewModelStore = backStackEntry1.getViewModelStore();
                    CallbackResult viewModelProvider = new CallbackResult(viewModelStore, componentFactory2, creationExtras);
                    ModelClass orCreateKotlinClass = ClassNames.of(DelegatingHolder.class);
                    String canonicalName = orCreateKotlinClass.getCanonicalName();
                    // The lookup key needs a canonical name, which local and anonymous classes
                    // lack.
                    if (canonicalName == null) {
                        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        return null;
                    }
                    // The key depends only on the class, so every call on this entry asks the
                    // store for the same slot.
                    return ((DelegatingHolder) viewModelProvider.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).delegate;
                } else {
                    Intrinsics.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
            case 1:
                backStackEntry1.savedStateHandle().remove("restoredEpisodeIndex");
                return unitValue;
            case 2:
                backStackEntry1.savedStateHandle().remove("focusSection");
                backStackEntry1.savedStateHandle().remove("focusIndex");
                return unitValue;
            case 3:
                backStackEntry1.savedStateHandle().remove("selectedChannelId");
                return unitValue;
            case 4:
                backStackEntry1.savedStateHandle().remove("selectedRadioId");
                return unitValue;
            // Any kind other than 0 to 4, including negatives, clears selectedVodId.
            default:
                backStackEntry1.savedStateHandle().remove("selectedVodId");
                return unitValue;
        }
    }
}
