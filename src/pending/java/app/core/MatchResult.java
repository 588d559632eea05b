/*
 * Reads one emoji metadata entry from the flat buffer of a MetadataRepo, found by its index
 * tableOffset in the repo's metadata list. cursor points a per-thread MetadataItem at the entry's
 * table, and getCodepoint and toString read fields through it. Each read calls cursor again,
 * because the cursor stays valid only until the next cursor call on that thread.
 */
package app.core;

import androidx.emoji2.text.flatbuffer.MetadataList;

import androidx.emoji2.text.flatbuffer.MetadataItem;

import androidx.emoji2.text.MetadataRepo;

import java.nio.ByteBuffer;

public final class MatchResult {
    public static final ThreadLocal scratchBuffer = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    public final MetadataRepo probe;
    public final int tableOffset;

    public MatchResult(MetadataRepo codecProbeBuilder, int i) {
        this.probe = codecProbeBuilder;
        this.tableOffset = i;
    }

    public final int getCodepoint(int i) {
        AbstractBufferIterator iterator = cursor();
        // Field slot 16 holds the codepoint vector; a zero offset means it is absent, and then
        // every index reads 0.
        int iOffset = iterator.offset(16);
        if (iOffset != 0) {
            ByteBuffer table = (ByteBuffer) iterator.table;
            int vectorField = iOffset + iterator.position;
            // The vector starts at its position plus the stored relative offset plus 4, which
            // skips the length word, and its entries are 4 bytes. Example: vectorField 100 holding
            // 20 puts entry 2 at 132. Callers keep i below the length, as toString does.
            return table.getInt(i * 4 + (table.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    // Points the thread-local cursor at this entry's table inside the shared buffer.
    public final MetadataItem cursor() {
        ThreadLocal threadLocal = scratchBuffer;
        MetadataItem bufferCursor = (MetadataItem) threadLocal.get();
        // Each thread creates its cursor once and reuses it after that.
        if (bufferCursor == null) {
            bufferCursor = new MetadataItem();
            threadLocal.set(bufferCursor);
        }
        AbstractBufferIterator abstractBufferIterator = (MetadataList) this.probe.getMetadataList();
        int iOffset = abstractBufferIterator.offset(6);
        if (iOffset != 0) {
            int i = iOffset + abstractBufferIterator.position;
            int vectorStart = ((ByteBuffer) abstractBufferIterator.table).getInt(i) + i + 4;
            // tableOffset indexes the list vector; the 4-byte slot at that index holds a relative
            // offset to the entry's table.
            int elementOffset = tableOffset * 4 + vectorStart;
            int tablePosition = ((ByteBuffer) abstractBufferIterator.table).getInt(elementOffset) + elementOffset;
            ByteBuffer table = (ByteBuffer) abstractBufferIterator.table;
            bufferCursor.bb = table;
            if (table != null) {
                bufferCursor.bb_pos = tablePosition;
                // The table's first int is subtracted to reach its vtable, and the vtable's first
                // short is its size.
                int marker = bufferCursor.vtable_start = tablePosition - table.getInt(tablePosition);
                bufferCursor.vtable_size = ((ByteBuffer) bufferCursor.bb).getShort(marker);
                return bufferCursor;
            }
            bufferCursor.bb_pos = 0;
            bufferCursor.vtable_start = 0;
            bufferCursor.vtable_size = 0;
        }
        return bufferCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        AbstractBufferIterator cursor = cursor();
        // Field slot 4 holds the id, printed in hex, or 0 when the field is absent.
        int iOffset3 = cursor.offset(4);
        sb.append(Integer.toHexString(iOffset3 != 0
                ? ((ByteBuffer) cursor.table).getInt(iOffset3 + cursor.position) : 0));
        sb.append(", codepoints:");
        AbstractBufferIterator cursor2 = cursor();
        int iOffset4 = cursor2.offset(16);
        int count;
        if (iOffset4 != 0) {
            int i2 = iOffset4 + cursor2.position;
            // Unlike in getCodepoint, no 4 is added here: the int at the vector start is its
            // length, used as the loop bound.
            int vectorStart = ((ByteBuffer) cursor2.table).getInt(i2) + i2;
            count = ((ByteBuffer) cursor2.table).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i4 = 0; i4 < count; i4++) {
            sb.append(Integer.toHexString(getCodepoint(i4)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
