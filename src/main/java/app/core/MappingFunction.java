/*
 * Implements a Function1 whose behavior is fixed by the kind byte given at construction, with
 * invoke switching on it. The branches turn list items into string keys, format a preferences
 * entry as a line of text, build view models from CreationExtras, and step through navigation
 * destinations. The remaining branches configure navigation argument and option builders and
 * return Unit. The kind byte is the only state, so each call depends only on kind and the element
 * passed in.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    /**
     * Selects the branch in invoke; 29 and any other value not matched by a case, negative bytes
     * included, go to the default branch, which expects a NavOptionsBuilder.
     */
    public final byte kind;

    public MappingFunction(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object element) {
        byte kind = this.kind;
        Object result = null;
        // Holds NavType.StringType despite its name; every argument-builder case except 21 applies
        // it.
        NavType parcelableNonNull = NavType.StringType;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PlaylistItem playlistItem = (PlaylistItem) element;
                // The getClass call works as a null check, so a null element throws
                // NullPointerException before any key is built; the later cases use it the same
                // way.
                playlistItem.getClass();
                return HashUtils.keyOf(playlistItem.getIdValue(), "rank_");
            case 1:
                Song song = (Song) element;
                song.getClass();
                return KeyFormat.format(song.getId(), "suggestion_");
            case 2:
                AlbumSummary album = (AlbumSummary) element;
                album.getClass();
                return HashUtils.prefixed("album_", album.getName());
            case 3:
                ArtistSummary artistSummary = (ArtistSummary) element;
                artistSummary.getClass();
                return HashUtils.prefixed("artist_", artistSummary.getName());
            case 4:
                Map.Entry entry = (Map.Entry) element;
                entry.getClass();
                Object entryValue = entry.getValue();
                // A byte array would print as an identity string through String.valueOf, so it is
                // joined instead; with limit -1 nothing is cut, so bytes {1, 2} become "[1, 2]".
                String valueText = entryValue instanceof byte[]
                        ? ArraysKt.joinToString((byte[]) entryValue, ", ", "[", "]", -1, "...", null)
                        : String.valueOf(entry.getValue());
                // The key must be a Preferences.Key or the cast throws; for example a key named
                // "volume" holding 3 gives "  volume = 3", indented by two spaces.
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + valueText;
            case 5:
                CreationExtras creationExtras = (CreationExtras) element;
                creationExtras.getClass();
                // NavBackStackEntryImpl.SavedStateViewModel is package-private in the library.
                try {
                    // If the library renames the class or changes its constructor, the failure
                    // shows up here as an IllegalStateException when the view model is created.
                    java.lang.reflect.Constructor<?> ctor = Class.forName("androidx.navigation.internal.NavBackStackEntryImpl$SavedStateViewModel").getDeclaredConstructor(SavedStateHandle.class);
                    ctor.setAccessible(true);
                    return ctor.newInstance(SavedStateHandleSupport.createSavedStateHandle(creationExtras));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                // Unlike case 5, a null element is not checked first here.
                final CreationExtras creationExtras2 = (CreationExtras) element;
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(creationExtras2));
            case 7:
                Context context = (Context) element;
                context.getClass();
                // Only one level is unwrapped; a context that is not a ContextWrapper maps to
                // null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 8:
                NavDestination backStackEntry2 = (NavDestination) element;
                backStackEntry2.getClass();
                NavGraph root = backStackEntry2.getParent();
                // The parent is returned only when this destination is its start destination. With
                // a start id of 5, a destination with id 5 yields the graph and one with id 6
                // yields null. Case 9 is the same.
                if (root != null && root.getStartDestinationId() == backStackEntry2.getId()) {
                    result = root;
                }
                return result;
            case 9:
                NavDestination backStackEntry22 = (NavDestination) element;
                backStackEntry22.getClass();
                NavGraph root2 = backStackEntry22.getParent();
                if (root2 != null && root2.getStartDestinationId() == backStackEntry22.getId()) {
                    result = root2;
                }
                return result;
            case 10:
                NavDestination backStackEntry23 = (NavDestination) element;
                backStackEntry23.getClass();
                // The int id comes back boxed as an Integer.
                return backStackEntry23.getId();
            case 11:
                NavDestination backStackEntry24 = (NavDestination) element;
                backStackEntry24.getClass();
                return backStackEntry24.getParent();
            case 12:
                NavDestination backStackEntry25 = (NavDestination) element;
                backStackEntry25.getClass();
                // A graph maps to its start destination node, which findNode may not find, giving
                // null; any other destination maps to null.
                if (backStackEntry25 instanceof NavGraph) {
                    NavGraph internalNode2 = (NavGraph) backStackEntry25;
                    result = internalNode2.findNode(internalNode2.getStartDestinationId());
                }
                return result;
            case 13:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) ((AnimatedContentTransitionScope) element).getTargetState();
                NavDestination backStackEntry26 = backStackEntry.getDestination();
                backStackEntry26.getClass();
                // The cast throws ClassCastException if the target entry's destination is not a
                // ComposeNavigator.Destination; the branch always returns null.
                ComposeNavigator.Destination traversableNode = (ComposeNavigator.Destination) backStackEntry26;
                NavDestination.Companion companion = NavDestination.Companion;
                // The hierarchy is walked but its entries are not used
                Iterator it = companion.getHierarchy(traversableNode).iterator();
                while (it.hasNext()) {
                    NavDestination backStackEntry27 = (NavDestination) it.next();
                }
                return null;
            case 14:
                return ((NavBackStackEntry) element).getId();
            case 15:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) element;
                receiver.getClass();
                TabRoleCallsKt.setTabRole(receiver);
                return unit;
            case 16:
                ((DrawerValue) element).getClass();
                // Every non-null drawer value maps to true.
                return Boolean.TRUE;
            case 17:
                NavArgumentBuilder builder = (NavArgumentBuilder) element;
                builder.getClass();
                // Cases 17, 18, 19, 22, 23, 24 and 25 are identical: each declares a non-null
                // string argument.
                builder.setType(parcelableNonNull);
                return unit;
            case 18:
                NavArgumentBuilder builder2 = (NavArgumentBuilder) element;
                builder2.getClass();
                builder2.setType(parcelableNonNull);
                return unit;
            case 19:
                NavArgumentBuilder builder3 = (NavArgumentBuilder) element;
                builder3.getClass();
                builder3.setType(parcelableNonNull);
                return unit;
            case 20:
                NavArgumentBuilder builder4 = (NavArgumentBuilder) element;
                builder4.getClass();
                NavArgumentBuilder spec = builder4;
                spec.setType(parcelableNonNull);
                // Same as the other string arguments, but the argument may also be null.
                spec.setNullable(true);
                return unit;
            case 21:
                NavArgumentBuilder builder5 = (NavArgumentBuilder) element;
                builder5.getClass();
                // The only branch that declares an int argument.
                NavType type = NavType.IntType;
                builder5.setType(type);
                return unit;
            case 22:
                NavArgumentBuilder builder6 = (NavArgumentBuilder) element;
                builder6.getClass();
                builder6.setType(parcelableNonNull);
                return unit;
            case 23:
                NavArgumentBuilder builder7 = (NavArgumentBuilder) element;
                builder7.getClass();
                builder7.setType(parcelableNonNull);
                return unit;
            case 24:
                NavArgumentBuilder builder8 = (NavArgumentBuilder) element;
                builder8.getClass();
                builder8.setType(parcelableNonNull);
                return unit;
            case 25:
                NavArgumentBuilder builder9 = (NavArgumentBuilder) element;
                builder9.getClass();
                builder9.setType(parcelableNonNull);
                return unit;
            case 26:
                NavOptionsBuilder navBackStackState = (NavOptionsBuilder) element;
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                return unit;
            case 27:
                NavOptionsBuilder navBackStackState2 = (NavOptionsBuilder) element;
                navBackStackState2.getClass();
                // The route is the pattern with its placeholders. Inclusive also pops that entry
                // itself, and saveState false drops its saved state instead of keeping it for a
                // later restore.
                navBackStackState2.popUpTo("live_event_player/{eventId}?sourceIndex={sourceIndex}", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                // Single top is set after the pop rule, so the destination is not stacked on a
                // copy of itself already at the top.
                navBackStackState2.setLaunchSingleTop(true);
                return unit;
            case 28:
                NavOptionsBuilder navBackStackState3 = (NavOptionsBuilder) element;
                navBackStackState3.getClass();
                navBackStackState3.setLaunchSingleTop(true);
                return unit;
            default:
                NavOptionsBuilder navBackStackState4 = (NavOptionsBuilder) element;
                navBackStackState4.getClass();
                navBackStackState4.setLaunchSingleTop(true);
                return unit;
        }
    }
}
