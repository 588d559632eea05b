/*
 * Immutable value holding an id, a channel name, a list of sources and a selected index into that
 * list, with field-wise equality, hashing and text form. resolveChannel turns the index into a
 * source, falling back to the first one.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** 多画面单个格子的存储数据。 */
public final class MultiScreenSlot {

    public final long id;
    public final String channelName;
    public final List sources; // 该格子可用信号源列表
    public final int sourceIndex; // 当前选中信号源索引

    public MultiScreenSlot(long id, String channelName, List sources, int sourceIndex) {
        // Throws NullPointerException for a null channel name; sources is not checked here.
        channelName.getClass();
        this.id = id;
        this.channelName = channelName;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
    }

    /**
     * Bit 2 of i keeps the slot's channel name and bit 4 keeps its sources; id is always kept and
     * sourceIndex always comes from the argument. For example, i = 6 changes only the index.
     */
    public static MultiScreenSlot copy(MultiScreenSlot slot, String channelName, ArrayList sources, int sourceIndex, int i) {
        long j = slot.id;
        if ((i & 2) != 0) {
            channelName = slot.channelName;
        }
        List list = sources;
        if ((i & 4) != 0) {
            list = slot.sources;
        }
        channelName.getClass();
        return new MultiScreenSlot(j, channelName, list, sourceIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiScreenSlot)) {
            return false;
        }
        MultiScreenSlot multiScreenSlot = (MultiScreenSlot) obj;
        // List.equals makes element order count, so two slots with the same sources in another
        // order are unequal.
        return this.id == multiScreenSlot.id && Intrinsics.areEqual(this.channelName, multiScreenSlot.channelName) && this.sources.equals(multiScreenSlot.sources) && this.sourceIndex == multiScreenSlot.sourceIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sourceIndex) + CollectionHashing.combineListHash(HashUtils.combineStringHash(Long.hashCode(this.id) * 31, 31, this.channelName), 31, this.sources);
    }

    public final ChannelSource2 resolveChannel() {
        // An index outside 0..size-1, or a null entry, falls back to the first source; an empty
        // list gives null.
        ChannelSource2 channelSource = (ChannelSource2) CollectionsKt.getOrNull(this.sources, this.sourceIndex);
        return channelSource == null ? (ChannelSource2) CollectionsKt.firstOrNull(this.sources) : channelSource;
    }

    @Override
    public final String toString() {
        long j = this.id;
        String str = this.channelName;
        List list = this.sources;
        int i = this.sourceIndex;
        StringBuilder sb = new StringBuilder("MultiScreenSlot(id=");
        sb.append(j);
        sb.append(", channelName=");
        sb.append(str);
        sb.append(", sources=");
        sb.append(list);
        sb.append(", sourceIndex=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
