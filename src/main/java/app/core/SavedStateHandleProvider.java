package app.core;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
/**
 * Kind selects the action: 0 returns the entry's SavedStateHandle, any other value removes saved
 * keys and returns UnitValue.
 */
public final class SavedStateHandleProvider implements Function0 {
    public final byte kind;
    public final NavBackStackEntry backStackEntry;

    public SavedStateHandleProvider(NavBackStackEntry backStackEntry1, byte b) {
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
        NavBackStackEntry backStackEntry1 = this.backStackEntry;
        switch (i) {
            case 0:
                String str6 = "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).";
                // The back-stack check runs before the lifecycle check, so an entry not yet added
                // reports that error even if it is also destroyed; both paths return null.
                // Kind 0 is the library's NavBackStackEntry savedStateHandle initializer; its members are
                // not public and are reached by name (the public form is getSavedStateHandle()).
                NavBackStackEntryImpl impl = (NavBackStackEntryImpl) readField(backStackEntry1, NavBackStackEntry.class, "impl");
                if (!impl.getSavedStateRegistryAttached$navigation_common_release()) {
                    Intrinsics.throwIllegalState(str6);
                    return null;
                } else if (impl.getLifecycle$navigation_common_release().getCurrentState() != Lifecycle.State.DESTROYED) {
                    ViewModelProvider.Factory componentFactory2 = (ViewModelProvider.Factory) callHidden(impl, NavBackStackEntryImpl.class, "getNavResultSavedStateFactory");
                    CreationExtras creationExtras = backStackEntry1.getDefaultViewModelCreationExtras();
                    // getClass() throws NullPointerException when the factory or extras is null,
                    // before any store is touched.
                    componentFactory2.getClass();
                    creationExtras.getClass();
                    ViewModelStore viewModelStore = backStackEntry1.getViewModelStore();
                    ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, componentFactory2, creationExtras);
                    Class<?> savedStateViewModelClass = findClass("androidx.navigation.internal.NavBackStackEntryImpl$SavedStateViewModel");
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(savedStateViewModelClass);
                    String canonicalName = orCreateKotlinClass.getQualifiedName();
                    // The lookup key needs a canonical name, which local and anonymous classes
                    // lack.
                    if (canonicalName == null) {
                        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        return null;
                    }
                    // The key depends only on the class, so every call on this entry asks the
                    // store for the same slot.
                    return callHidden(viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), orCreateKotlinClass), savedStateViewModelClass, "getHandle");
                } else {
                    Intrinsics.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
            case 1:
                backStackEntry1.getSavedStateHandle().remove("restoredEpisodeIndex");
                return unitValue;
            case 2:
                backStackEntry1.getSavedStateHandle().remove("focusSection");
                backStackEntry1.getSavedStateHandle().remove("focusIndex");
                return unitValue;
            case 3:
                backStackEntry1.getSavedStateHandle().remove("selectedChannelId");
                return unitValue;
            case 4:
                backStackEntry1.getSavedStateHandle().remove("selectedRadioId");
                return unitValue;
            // Any kind other than 0 to 4, including negatives, clears selectedVodId.
            default:
                backStackEntry1.getSavedStateHandle().remove("selectedVodId");
                return unitValue;
        }
    }

    // The library members kind 0 needs are not public; they are found by name and called as they
    // are. A failure inside one is rethrown as it was thrown.
    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object callHidden(Object target, Class<?> owner, String name) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object readField(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
