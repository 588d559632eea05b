package app.core;

import androidx.navigationevent.NavigationEventDispatcherOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalNavigationEventDispatcherOwnerKt {
    /**
     * Resolves to DEFAULT_OWNER when no enclosing composition provides an owner.
     */
    public static final ProvidableCompositionLocal LocalNavigationEventDispatcherOwner = CompositionLocalKt.compositionLocalWithHostDefaultOf(NavigationEventOwnerDefaults.DEFAULT_OWNER);

    public static final NavigationEventDispatcherOwner getCurrent(Composer composer) {
        // Trace start and end are emitted only while tracing and must stay paired around the read.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942026292, 0, -1, "androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner.<get-current> (LocalNavigationEventDispatcherOwner.kt:37)");
        }
        // Reads the nearest provided owner and subscribes this composition to changes in it.
        NavigationEventDispatcherOwner navigationEventDispatcherOwner = (NavigationEventDispatcherOwner) composer.consume(LocalNavigationEventDispatcherOwner);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navigationEventDispatcherOwner;
    }
}
