package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Transform per kind. The element must have the type the case casts to, otherwise the cast
 * throws ClassCastException.
 */
public final class MappingFunction implements Function1 {
    public final byte kind;

    public MappingFunction(byte b) {
        this.kind = b;
    }

    @Override // app.core.Transform
    public final Object invoke(Object element) {
        byte kind = this.kind;
        Object result = null;
        SingleValueType parcelableNonNull = BundleValueType.PARCELABLE_NON_NULL;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PlaylistItem playlistItem = (PlaylistItem) element;
                // getClass() on the cast element throws NullPointerException for a null input, so
                // these cases reject null before reading any field.
                playlistItem.getClass();
                // Cases 0 and 1 pass the prefix second and cases 2 and 3 pass it first. Each
                // helper has its own argument order, so the order must be kept as it is.
                return HashUtils.keyOf(playlistItem.getIdValue(), "rank_");
            case 1:
                Song song = (Song) element;
                song.getClass();
                return KeyFormat.format(song.getId(), "suggestion_");
            case 2:
                Album album = (Album) element;
                album.getClass();
                return HashUtils.prefixed("album_", album.getIdValue());
            case 3:
                ArtistSummary artistSummary = (ArtistSummary) element;
                artistSummary.getClass();
                return HashUtils.prefixed("artist_", artistSummary.getNameValue());
            case 4:
                return MutablePreferences.fqgfJP0XvsUMBqsh4U((Map.Entry) element);
            case 5:
                CreationExtras creationExtras = (CreationExtras) element;
                creationExtras.getClass();
                return new DelegatingHolder(CoroutineLauncher.fromExtras(creationExtras));
            case 6:
                final CreationExtras creationExtras2 = (CreationExtras) element;
                // Unlike case 5, this case has no getClass() check. A null element reaches
                // fromExtras unchecked.
                return new ExtrasHolder(CoroutineLauncher.fromExtras(creationExtras2));
            case 7:
                Context context = (Context) element;
                context.getClass();
                // Only one wrapper level is removed. A Context that is not a ContextWrapper maps
                // to null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 8:
                BackStackEntry2 backStackEntry2 = (BackStackEntry2) element;
                backStackEntry2.getClass();
                RootNode root = backStackEntry2.parent;
                // Cases 8 and 9 match. They return the parent only when the entry's id equals the
                // parent's startId, meaning the entry is its parent's start node. Otherwise, and
                // when there is no parent, they return null.
                if (root != null && root.childNodes.startId == backStackEntry2.info.id) {
                    result = root;
                }
                return result;
            case 9:
                BackStackEntry2 backStackEntry22 = (BackStackEntry2) element;
                backStackEntry22.getClass();
                RootNode root2 = backStackEntry22.parent;
                if (root2 != null && root2.childNodes.startId == backStackEntry22.info.id) {
                    result = root2;
                }
                return result;
            case 10:
                BackStackEntry2 backStackEntry23 = (BackStackEntry2) element;
                backStackEntry23.getClass();
                return backStackEntry23.info.id;
            case 11:
                BackStackEntry2 backStackEntry24 = (BackStackEntry2) element;
                backStackEntry24.getClass();
                return backStackEntry24.parent;
            case 12:
                BackStackEntry2 backStackEntry25 = (BackStackEntry2) element;
                backStackEntry25.getClass();
                // Any entry that is not a RootNode maps to null. For a root, the result is
                // whatever findNode returns for its own startId.
                if (backStackEntry25 instanceof RootNode) {
                    ChildNodes internalNode2 = ((RootNode) backStackEntry25).childNodes;
                    result = internalNode2.findNode(internalNode2.startId);
                }
                return result;
            case 13:
                BackStackEntry backStackEntry = (BackStackEntry) ((AnimatedContentTransitionScope) element).getTargetState();
                BackStackEntry2 backStackEntry26 = backStackEntry.node;
                backStackEntry26.getClass();
                // This cast throws ClassCastException when the target node is not a
                // TraversableNode. The case returns null every time.
                TraversableNode traversableNode = (TraversableNode) backStackEntry26;
                int defaultId = BackStackEntry2.DEFAULT_ID;
                // The hierarchy is walked but its entries are not used
                Iterator it = Codecs.hierarchyOf(traversableNode).iterator();
                while (it.hasNext()) {
                    BackStackEntry2 backStackEntry27 = (BackStackEntry2) it.next();
                }
                return null;
            case 14:
                return ((BackStackEntry) element).key;
            case 15:
                return NavigationDrawerKt.ptQYWhrmsWfJxh4s3w((SemanticsPropertyReceiver) element);
            case 16:
                return NavigationDrawerKt.rhX8YioBegr6AUv9Lo((DrawerValue) element);
            case 17:
                ArgumentBuilder builder = (ArgumentBuilder) element;
                builder.getClass();
                // Cases 17 through 25 set the parcelable non-null type. Case 20 also marks the
                // argument optional, and case 21 uses the string non-null type instead.
                builder.argument.type = parcelableNonNull;
                return unit;
            case 18:
                ArgumentBuilder builder2 = (ArgumentBuilder) element;
                builder2.getClass();
                builder2.argument.type = parcelableNonNull;
                return unit;
            case 19:
                ArgumentBuilder builder3 = (ArgumentBuilder) element;
                builder3.getClass();
                builder3.argument.type = parcelableNonNull;
                return unit;
            case 20:
                ArgumentBuilder builder4 = (ArgumentBuilder) element;
                builder4.getClass();
                ArgumentSpec spec = builder4.argument;
                spec.type = parcelableNonNull;
                spec.optional = true;
                return unit;
            case 21:
                ArgumentBuilder builder5 = (ArgumentBuilder) element;
                builder5.getClass();
                SingleValueType type = BundleValueType.STRING_NON_NULL;
                builder5.argument.type = type;
                return unit;
            case 22:
                ArgumentBuilder builder6 = (ArgumentBuilder) element;
                builder6.getClass();
                builder6.argument.type = parcelableNonNull;
                return unit;
            case 23:
                ArgumentBuilder builder7 = (ArgumentBuilder) element;
                builder7.getClass();
                builder7.argument.type = parcelableNonNull;
                return unit;
            case 24:
                ArgumentBuilder builder8 = (ArgumentBuilder) element;
                builder8.getClass();
                builder8.argument.type = parcelableNonNull;
                return unit;
            case 25:
                ArgumentBuilder builder9 = (ArgumentBuilder) element;
                builder9.getClass();
                builder9.argument.type = parcelableNonNull;
                return unit;
            case 26:
                NavBackStackState navBackStackState = (NavBackStackState) element;
                navBackStackState.getClass();
                // Cases 26 and 28 and the default only set enabled. Any kind above 28 lands in the
                // default branch.
                navBackStackState.enabled = true;
                return unit;
            case 27:
                NavBackStackState navBackStackState2 = (NavBackStackState) element;
                navBackStackState2.getClass();
                // The route has eventId as a path placeholder and sourceIndex as a query
                // placeholder. The state also gets index -1, is flagged dirty and not restored,
                // and is enabled.
                navBackStackState2.setRoute("live_event_player/{eventId}?sourceIndex={sourceIndex}");
                navBackStackState2.setIndex(-1);
                navBackStackState2.isDirty = true;
                navBackStackState2.isRestored = false;
                navBackStackState2.enabled = true;
                return unit;
            case 28:
                NavBackStackState navBackStackState3 = (NavBackStackState) element;
                navBackStackState3.getClass();
                navBackStackState3.enabled = true;
                return unit;
            default:
                NavBackStackState navBackStackState4 = (NavBackStackState) element;
                navBackStackState4.getClass();
                navBackStackState4.enabled = true;
                return unit;
        }
    }
}
