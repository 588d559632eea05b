/*
 * Chooses the animation for a navigation-compose AnimatedContent change between back stack
 * entries. Kind 0 looks at the entry being left (the initial state) and returns an ExitTransition;
 * every other kind looks at the entry being entered (the target state) and returns an
 * EnterTransition. Both paths share one priority: useSpec sends the scope and slideOffset to
 * sizeTransform, and otherwise the navigator's pop flag picks stateTransform when true and
 * defaultTransform when false.
 */
package app.core;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function2;

public final class AnimatedTransitionSelector implements Function1 {
    /**
     * Fallback transition, applied when useSpec is false and the navigator is not popping.
     */
    public final Function1 defaultTransform;
    /**
     * Transition applied on a pop, when useSpec is false.
     */
    public final Function1 stateTransform;
    /**
     * Called with the scope and slideOffset; when useSpec is true it decides alone, whatever the
     * pop flag says.
     */
    public final Function2 sizeTransform;
    public final int slideOffset;
    /**
     * Only its isPop state is read, and only when useSpec is false.
     */
    public final ComposeNavigator stateHolder;
    public final boolean useSpec;
    /**
     * 0 takes the exit path; any other value takes the enter path.
     */
    public final byte kind;

    public AnimatedTransitionSelector(final boolean useSpec, final Function2 sizeTransform, final int slideOffset, final ComposeNavigator stateHolder, final Function1 stateTransform, final Function1 defaultTransform, final byte kind) {
        this.kind = kind;
        this.useSpec = useSpec;
        this.sizeTransform = sizeTransform;
        this.slideOffset = slideOffset;
        this.stateHolder = stateHolder;
        this.stateTransform = stateTransform;
        this.defaultTransform = defaultTransform;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
        switch (kind) {
            default: {
                // collector must be non-null, because getClass throws on null. It must also be a
                // ComposeNavigator.Destination, or the cast fails.
                final NavDestination collector = ((NavBackStackEntry) scope.getTargetState()).getDestination();
                collector.getClass();
                final ComposeNavigator.Destination destination = (ComposeNavigator.Destination) collector;
                EnterTransition transition;
                // Each branch walks the destination's parent chain before picking the transition.
                if (this.useSpec) {
                    final NavDestination.Companion initMarker = NavDestination.Companion;
                    // Each element of the parent chain is cast to NavDestination, so any other
                    // element type throws ClassCastException.
                    for (Iterator iterator = initMarker.getHierarchy(destination).iterator(); iterator.hasNext();) {
                        final NavDestination entry = (NavDestination) iterator.next();
                    }
                    // slideOffset is boxed to an Integer here, and the function's result must be
                    // an EnterTransition or the cast throws; for example useSpec true and
                    // slideOffset 300 give sizeTransform(scope, 300), even while popping.
                    transition = (EnterTransition) this.sizeTransform.invoke(scope, this.slideOffset);
                }
                else if ((Boolean) this.stateHolder.isPop$navigation_compose_release().getValue()) {
                    final NavDestination.Companion initMarker = NavDestination.Companion;
                    for (Iterator iterator = initMarker.getHierarchy(destination).iterator(); iterator.hasNext();) {
                        final NavDestination entry = (NavDestination) iterator.next();
                    }
                    transition = (EnterTransition) this.stateTransform.invoke(scope);
                }
                else {
                    final NavDestination.Companion initMarker = NavDestination.Companion;
                    for (Iterator iterator = initMarker.getHierarchy(destination).iterator(); iterator.hasNext();) {
                        final NavDestination entry = (NavDestination) iterator.next();
                    }
                    transition = (EnterTransition) this.defaultTransform.invoke(scope);
                }
                return transition;
            }
            case 0: {
                // Exit path: the initial state is the entry being replaced, and it too must be a
                // non-null ComposeNavigator.Destination.
                final NavDestination collector2 = ((NavBackStackEntry) scope.getInitialState()).getDestination();
                collector2.getClass();
                final ComposeNavigator.Destination destination2 = (ComposeNavigator.Destination) collector2;
                ExitTransition transition;
                if (this.useSpec) {
                    final NavDestination.Companion initMarker = NavDestination.Companion;
                    for (Iterator iterator = initMarker.getHierarchy(destination2).iterator(); iterator.hasNext();) {
                        final NavDestination entry = (NavDestination) iterator.next();
                    }
                    transition = (ExitTransition) this.sizeTransform.invoke(scope, this.slideOffset);
                }
                else if ((Boolean) this.stateHolder.isPop$navigation_compose_release().getValue()) {
                    final NavDestination.Companion initMarker = NavDestination.Companion;
                    for (Iterator iterator = initMarker.getHierarchy(destination2).iterator(); iterator.hasNext();) {
                        final NavDestination entry = (NavDestination) iterator.next();
                    }
                    transition = (ExitTransition) this.stateTransform.invoke(scope);
                }
                else {
                    final NavDestination.Companion initMarker = NavDestination.Companion;
                    for (Iterator iterator = initMarker.getHierarchy(destination2).iterator(); iterator.hasNext();) {
                        final NavDestination entry = (NavDestination) iterator.next();
                    }
                    transition = (ExitTransition) this.defaultTransform.invoke(scope);
                }
                return transition;
            }
        }
    }
}
