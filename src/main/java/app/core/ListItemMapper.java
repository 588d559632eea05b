package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Maps an index to the item at that position in [items]; kind 0 only looks the item up and
 * returns null, the other kind returns it as a String.
 */
public final class ListItemMapper implements Function1 {
    // Kind 1 is left out (README): its constructor names FunctionAdapter, a type declared nowhere; nothing builds kind 1.
    /*
    /**
     * The FunctionAdapter is not kept; only the list is stored, with kind 1.
     *\/
    public ListItemMapper(FunctionAdapter functionAdapter, List playlists) {
        this.kind = 1;
        this.items = playlists;
    }
    */
    public final byte kind;
    public final List items;

    public ListItemMapper(List list) {
        this.kind = 0;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // The result is discarded, but an out-of-range index still throws from get.
                this.items.get(((Number) object).intValue());
                return null;
            default:
                int index = ((Number) object).intValue();
                List labels = (List) items;
                String label = (String) labels.get(index);
                // A null entry throws here and a non-String entry fails the cast, so kind 1 never
                // returns null.
                label.getClass();
                return label;
        }
    }
}
