/*
 * Defers one of two item actions until invoked. Kind 0 sends a search result, by its channel type,
 * to one of three callbacks. Kind 1 passes a key and a holder's id to a callback, then clears a
 * state. The fields hold differently typed values per kind, and invoke casts them by kind.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class NetworkItemAction implements Function0 {
    public final byte kind;
    public final Function2 callback;
    public final Object item;
    public final Object context;
    public final Object receiver;

    /**
     * For kind 0, context holds the Function1 used for VOD, receiver the Function3 used for RADIO,
     * and callback the Function2 used for TV_CHANNEL.
     */
    public NetworkItemAction(SearchResult searchResult, Function1 transform, Function2 itemCallback, Function3 keyEventHandler) {
        this.kind = (byte) 0;
        this.item = searchResult;
        this.context = transform;
        this.callback = itemCallback;
        this.receiver = keyEventHandler;
    }

    public NetworkItemAction(Function2 itemCallback, String key, SttModel itemsHolder, MutableState mutableState) {
        this.kind = (byte) 1;
        this.callback = itemCallback;
        this.item = key;
        this.context = itemsHolder;
        this.receiver = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        byte kind = this.kind;
        Object receiver = this.receiver;
        Object context = this.context;
        Function2 itemCallback = this.callback;
        Object item = this.item;
        // Any kind other than 0 takes the second path, so the casts there assume the second
        // constructor built this object.
        switch (kind) {
            case 0:
                SearchResult searchResult = (SearchResult) item;
                ChannelType channelTypeValue = searchResult.getType();
                switch (channelTypeValue) {
                    case TV_CHANNEL:
                        itemCallback.invoke(searchResult.getId(), searchResult.getTitle());
                        break;
                    case RADIO:
                        String idValue = searchResult.getId();
                        String title = searchResult.getTitle();
                        String imageUrlValue = searchResult.getImageUrl();
                        // A missing image URL becomes an empty string, so the three-argument
                        // callback never receives null here.
                        if (imageUrlValue == null) {
                            imageUrlValue = "";
                        }
                        ((Function3) receiver).invoke(idValue, title, imageUrlValue);
                        break;
                    case VOD:
                        // Only ids that parse as an int reach the callback: "42" calls it with 42,
                        // while "abc" skips it and still returns Unit.
                        Integer integerOrNull = StringsKt.toIntOrNull(searchResult.getId());
                        if (integerOrNull != null) {
                            ((Function1) context).invoke(integerOrNull);
                        }
                        break;
                    // Any other channel type is reported, and invoke then returns null instead of
                    // Unit.
                    default:
                        ErrorReporter.reportUnexpected();
                        return null;
                }
                break;
            default:
                itemCallback.invoke((String) item, ((SttModel) context).id);
                ((MutableState) receiver).setValue(null);
                break;
        }
        return unitValue;
    }
}
