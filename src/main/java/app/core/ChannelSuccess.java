/*
 * Immutable value holding a channel name, its list of sources and a description, with equality,
 * hashing and text all built from those three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSuccess extends AbstractMarkerBase {
    public final String channelName;
    public final List sources;
    public final String channelDescription;

    public ChannelSuccess(String channelName, List sources, String channelDescription) {
        // These calls throw NullPointerException for a null sources list or description; the name
        // gets no such check here.
        sources.getClass();
        channelDescription.getClass();
        this.channelName = channelName;
        this.sources = sources;
        this.channelDescription = channelDescription;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelSuccess) {
                ChannelSuccess channelSuccess = (ChannelSuccess) obj;
                // Sources and description are compared with Intrinsics.areEqual, which treats two
                // nulls as equal, while the name uses its own equals.
                if (this.channelName.equals(channelSuccess.channelName) && Intrinsics.areEqual(this.sources, channelSuccess.sources) && Intrinsics.areEqual(this.channelDescription, channelSuccess.channelDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The name hash times 31 seeds the list hash and the description hash is added last, so
        // all three fields feed the result.
        int listHash = BuildHelpers.combineListHash(this.channelName.hashCode() * 31, 31, this.sources);
        return this.channelDescription.hashCode() + listHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return BuildHelpers.appendTwo(new StringBuilder("Success(channelName=").append(this.channelName).append(", sources=").append(this.sources).append(", channelDescription="), this.channelDescription, ")");
    }
}
