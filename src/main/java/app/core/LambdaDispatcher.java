package app.core;

import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScopeImpl;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda chosen by id. Most cases take (index, item) and return a key for a lazy-list
 * item.
 */
public final class LambdaDispatcher implements Function2 {
    public final byte id;
    public LambdaDispatcher(byte id){
        this.id = id;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (id) {
            case 0:
                // The index is unused here, but the cast still requires an Integer: null throws
                // NullPointerException, any other type ClassCastException.
                int _p1 = (int) p1;
                RadioCategory _p2 = (RadioCategory) p2;
                // Acts as a null check and throws NullPointerException if the item is null.
                _p2.getClass();
                return Integer.valueOf(_p2.getId());

            case 1:
                int some_p1 = (int) p1;
                FeaturedEvent some_p2 = (FeaturedEvent) p2;
                some_p2.getClass();
                // The prefix keeps these keys apart from keys built from the same ids elsewhere.
                return BuildHelpers.concatPrefix("home_featured_", some_p2.getId());
            case 2:
                int some_port1 = (int) p1;
                // Kind 2 is left out (README): ListItem (with a value key) is declared nowhere and its uses show nothing more; nothing builds kind 2.
                /* ListItem some_port2 = (ListItem) p2;
                some_port2.getClass();
                return some_port2.value; */
                return null;
            case 3:
                int p1_3 = (int) p1;
                VodItem2 r0 = (VodItem2) p2;
                r0.getClass();
                String typeId = r0.getTypeId();
                // Falls back from type id to type name to "", so the key is never null. Types
                // lacking both all share one key.
                if (typeId == null) {
                    typeId = r0.getTypeName();
                    if (typeId == null) {
                        typeId = "";
                    }

                }
                return typeId;
            case 4:
                int _p1_3 = (int) p1;
                LiveEvent _p2_4 = (LiveEvent) p2;
                _p2_4.getClass();
                return _p2_4.getIdentifier();

            case 5:
                int p1_5 = (int) p1;
                Channel2 p2_5 = (Channel2) p2;
                p2_5.getClass();
                return p2_5.getChannelId();

            case 6:
                int p1_6 = (int) p1;
                RadioStation r0_6 = (RadioStation) p2;
                r0_6.getClass();
                // Kind 6 is left out (README): RadioStation has no slug (declared nowhere); nothing builds kind 6.
                /* String name = r0_6.getName();
                // Tries name, then slug, then the index. At index 3 with both empty, the key is
                // "3".
                if (TextUtils.isEmpty(name)) {
                    name = r0_6.getSlug();
                    if (TextUtils.isEmpty(name)) {
                        name = String.valueOf(p1_6);
                    }

                }
                return name; */
                return null;


            case 7:
                int p1_7 = (int) p1;
                RadioStation p2_7 = (RadioStation) p2;
                p2_7.getClass();
                // Unlike case 6 there is no fallback, so a null name is returned as is.
                return p2_7.getName();

            case 8:
                // Cases 8 to 15, 20 and 21 only cast and forward to library functions, so the
                // arguments must match those casts.
                // Kind 8 is left out (README): LazyGridIntervalContent's private default-span lambda returns a boxed GridItemSpan (value class, box-impl not callable from Java); nothing builds kind 8.
                /* return LazyGridIntervalContent.dzSOdcapWE0AJFZtSH((LazyGridItemSpanScope)p1, (Integer) p2); */
                return null;

            case 9:
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((LazyGridState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((LazyGridState) p2).getFirstVisibleItemScrollOffset())});

            case 10:
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((LazyGridState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((LazyGridState) p2).getFirstVisibleItemScrollOffset())});

            case 11:
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((LazyGridState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((LazyGridState) p2).getFirstVisibleItemScrollOffset())});

            case 12:
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((LazyListState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((LazyListState) p2).getFirstVisibleItemScrollOffset())});
            case 13:
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((LazyListState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((LazyListState) p2).getFirstVisibleItemScrollOffset())});

            case 14:
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((LazyListState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((LazyListState) p2).getFirstVisibleItemScrollOffset())});

            case 15:
                // Kind 15 is left out (README): LazyStaggeredGridState's Saver lambda reads the internal scrollPosition (indices/offsets), no public member reaches it; nothing builds kind 15.
                /* return LazyStaggeredGridState.fqgfJP0XvsUMBqsh4U((SaverScope)p1,(LazyStaggeredGridState) p2); */
                return null;

            case 16:
                int p1_16 = (int) p1;
                SourceItem p2_16 = (SourceItem) p2;
                p2_16.getClass();
                StreamSource source = p2_16.source;
                // The index is part of the key, so sources with equal type and data stay distinct.
                // The key changes if the item moves: index 2 gives "2_" + type + "_" + data.
                return p1_16 + "_" + source.getType() + "_" + source.getData();

            case 17:
                int p1_17 = (int) p1;
                LiveEvent p2_17 = (LiveEvent) p2;
                p2_17.getClass();
                return p2_17.getIdentifier();
            case 18:
                int index18 = (int) p1;
                Channel2 channel = (Channel2) p2;
                channel.getClass();
                return channel.getChannelId();
            case 19:
                int idx19 = (int) p1;
                Channel2 item19 = (Channel2) p2;
                item19.getClass();
                return item19.getChannelId();

            case 20:
                // Kind 20 is left out (README): private LookaheadScope lambda (internal lookahead coordinates), no public member reaches it; nothing builds kind 20.
                /* Placeable.PlacementScope p1_20 = (Placeable.PlacementScope)p1;
                return LookaheadScopeKt.EygNpP5QQLZqvsQ7ZA(p1_20, (LayoutCoordinates)p2); */
                return null;

            case 21:
                // Kind 21 is left out (README): private LookaheadScope lambda over the internal LayoutNode/LookaheadScopeImpl; nothing builds kind 21.
                /* return LookaheadScopeKt.vjspxkHoffCjRmriWH((LayoutNode)p1, (LookaheadScopeImpl) p2); */
                return null;

            case 22:
                int idx22 = (int) p1;
                Channel2 item22 = (Channel2) p2;
                item22.getClass();
                return item22.getChannelId();

            case 23:
                int p1_23 = (int) p1;
                Song p2_23 = (Song) p2;
                p2_23.getClass();
                // Each list uses its own prefix, so one song id gives a different key in the
                // queue, playlist and latest lists.
                return HashUtils.withPrefix(p2_23.getId(), "queue_");

            case 24:
                int idx14 = (int) p1;
                Song data24 = (Song) p2;
                data24.getClass();
                return HashUtils.withPrefix(data24.getId(), "playlist_");

            case 25:
                int some_idx = (int) p1;
                Song some_data = (Song) p2;
                some_data.getClass();
                return HashUtils.withPrefix(some_data.getId(), "latest_");

            case 26:
                int p1_25 = (int) p1;
                Song p2_25 = (Song) p2;
                p2_25.getClass();
                return p2_25.getId();

            case 27:
                int some_element = (int) p1;
                PlaylistSong some_playlist = (PlaylistSong) p2;
                some_playlist.getClass();
                return some_playlist.getSongId();

            case 28:
                int idx27 = (int) p1;
                Song song27 = (Song) p2;
                song27.getClass();
                return song27.getId();

            case 29:
            // Case 29 and any unknown id both treat p2 as a Song. Any other type throws
            // ClassCastException.
            default:
                int idx29 = (int) p1;
                Song song29 = (Song) p2;
                song29.getClass();
                return song29.getId();


    }


}
}
