/*
 * Implements an open-addressing int-valued map over the metadata, keys and values arrays it
 * inherits, with one control byte per slot. A control byte of 128 means empty, 254 means deleted,
 * 255 is the sentinel at index _capacity, and 0–127 is a full slot holding seven hash bits.
 * findIndex scans eight control bytes at a time along a probe sequence and returns the key's slot
 * or claims a new one, first reclaiming deleted slots or growing when growthLeft runs out.
 * insertEntry writes into that slot.
 */
package app.core;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.IntSetKt;
import androidx.collection.ObjectIntMap;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Open-addressing hash map from object keys to int values.
 */
public final class ObjectIntSwissMap extends ObjectIntMap {
    /**
     * Counts the empty slots that may still be filled before findIndex must rehash or grow;
     * reusing a deleted slot does not lower it.
     */
    public int growthLeft;

    
    public ObjectIntSwissMap(int capacity) {
        metadata = ScatterMapKt.EmptyGroup;
        keys = ContainerHelpersKt.EMPTY_OBJECTS;
        values = IntSetKt.getEmptyIntArray();
        // Zero is accepted; unloadedCapacity turns the requested entry count into a slot capacity.
        if ((capacity >= 0 ? 1 : 0) != 0) {
            initCapacity(ScatterMapKt.unloadedCapacity(capacity));
            return;
        } else {
            Errors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    
    public ObjectIntSwissMap() {
        this(6);
    }

    
    // Returns the first empty or deleted slot along the probe sequence of the given hash.
    public final int findEmptySlot(int hash) {
        long match;
        int m = _capacity;
        // _capacity is one less than a power of two, so & m wraps offsets. The step grows by 8
        // each round: with m 15 and start 3, the next group starts at 11.
        int offset = hash & m;
        int step = 0;
        while (true) {
            long[] g = metadata;
            int gIndex = offset >> 3;
            int shift = (offset & 7) << 3;
            // low and the next word's bytes combine into the eight control bytes starting at
            // offset. (-shift >> 63) zeroes the second part when shift is 0, because Java reduces
            // a shift by 64 to a shift by 0.
            long low = g[gIndex] >>> shift;
            long high = ((-shift >> 63) & (g[gIndex + 1] << (64 - shift))) | low;
            // Flags bytes whose top bit is set and low bit clear, which are only 128 (empty) and
            // 254 (deleted); full bytes and the 255 sentinel never match.
            match = high & (~high << 7) & -9187201950435737472L;
            if (match != 0) {
                break;
            }
            step += 8;
            offset = (offset + step) & m;
        }
        // The lowest flagged byte gives the slot, since trailing zeros divided by 8 is its index
        // in the group.
        return (offset + (Long.numberOfTrailingZeros(match) >> 3)) & m;
    }

    
    public final void clearSlots() {
        _size = 0;
        long[] g = metadata;
        if (g != ScatterMapKt.EmptyGroup) {
            // Every control byte becomes empty, and then the sentinel at index _capacity is set
            // back to 255; for capacity 15 that is the top byte of word 1.
            ArraysKt.fill(g, -9187201950435737472L, 0, g.length);
            int m = _capacity;
            long[] g2 = metadata;
            int i = m >> 3;
            long val = g2[i];
            long mask = 255L << ((m & 7) << 3);
            g2[i] = (val & (~mask)) | mask;
        }
        ArraysKt.fill(keys, null, 0, _capacity);
        growthLeft = ScatterMapKt.loadedCapacity(_capacity) - _size;
    }

    
    public final void eraseSlot(int offset) {
        // offset must be a full slot, because _size drops unconditionally. growthLeft stays the
        // same, since an insert that reuses a deleted slot does not consume it.
        _size--;
        long[] g = metadata;
        int m = _capacity;
        // Mark the slot as deleted, also in the cloned group at the end of the control array.
        g[((offset - 7) & m) + (m & 7) >> 3] = g[offset >> 3] = (g[offset >> 3] & ~(255L << ((offset & 7) << 3))) | (254L << ((offset & 7) << 3));
        keys[offset] = null;
    }

    // Returns the slot holding the key, or the inverted slot where it is to be inserted.
    public final int findIndex(Object key) {
        int h = (key != null ? key.hashCode() : 0);
        // Null keys hash as 0. The multiply and xor mix the hash; its bits above the low 7 (>>> 7)
        // choose the probe start, and its low 7 bits, h2, go into the control byte.
        int h1 = h * -862048943;
        h1 ^= h1 << 16;
        int hash1 = h1;
        int finalH1 = h1 >>> 7;
        int h2 = hash1 & 127;
        int m = _capacity;
        int i = finalH1 & m;
        int step = 0;
        while (true) {
            long[] g = metadata;
            int gIndex = i >> 3;
            int shift = (i & 7) << 3;
            long val = g[gIndex];
            long low = val >>> shift;
            long high = ((-shift >> 63) & (g[gIndex + 1] << (64 - shift))) | low;
            
            // XOR with h2 copied into every byte zeroes the bytes that equal h2, and the next line
            // flags zero bytes. Each candidate is confirmed by key equality, because the flags can
            // include false matches.
            long matches = high ^ (h2 * 72340172838076673L);
            long foundMatches = ((~matches) & (matches - 72340172838076673L)) & -9187201950435737472L;
            
            while (foundMatches != 0) {
                int lowestOneIndex = Long.numberOfTrailingZeros(foundMatches) >> 3;
                int offset = (i + lowestOneIndex) & m;
                if (Intrinsics.areEqual(keys[offset], key)) {
                    return offset;
                }
                foundMatches &= foundMatches - 1;
            }
            
            // Matches only 128, since 254 and 255 both have bit 1 set. Only an empty byte ends the
            // search, so deleted slots do not stop probing for a key.
            long emptyMask = high & (~high << 6) & -9187201950435737472L;
            if (emptyMask != 0) {
                // Probing again from the start returns the first empty or deleted slot, which may
                // come before the empty byte just found.
                int insertPos = findEmptySlot(finalH1);
                if (growthLeft == 0) {
                    int pos = insertPos >> 3;
                    int posShift = (insertPos & 7) << 3;
                    // Reusing a deleted slot needs no growth budget, so the table changes only
                    // when the chosen slot is empty and growthLeft is 0.
                    if (((metadata[pos] >> posShift) & 255L) != 254) {
                        // Tables larger than 8 slots that are at most 25/32 full are cleaned in
                        // place. For example, capacity 15 with 11 entries gives 352 ≤ 375.
                        if (_capacity > 8 && Long.compareUnsigned(_size * 32L, _capacity * 25L) <= 0) {
                            // Reclaim deleted slots in place instead of growing
                            long[] g_copy = metadata;
                            int m_copy = _capacity;
                            Object[] s_copy = keys;
                            int[] v_copy = values;
                            
                            // Deleted slots become empty, full slots become deleted
                            for (int j = 0; j < ((m_copy + 7) >> 3); j++) {
                                // Each byte converts without carries: a full byte has msb 0, and
                                // ~0 gives 0xFF, masked to 0xFE; a special byte has msb 0x80, and
                                // 0x7F + 0x01 gives 0x80.
                                long msb = g_copy[j] & -9187201950435737472L;
                                g_copy[j] = -72340172838076674L & (~msb + (msb >>> 7));
                            }
                            
                            int lastIndex = ArraysKt.getLastIndex(g_copy);
                            // Restores the 255 sentinel in the top byte of the second-last word,
                            // then copies word 0 into the last word to refresh the cloned bytes.
                            g_copy[lastIndex - 1] = (g_copy[lastIndex - 1] & 0xffffffffffffffL) | 0xff00000000000000L;
                            g_copy[lastIndex] = g_copy[0];
                            
                            for (int k = 0; k != m_copy; k++) {
                                int kIdx = k >> 3;
                                long kVal = g_copy[kIdx];
                                int kShift = (k & 7) << 3;
                                long kCtrl = (kVal >> kShift) & 255L;
                                // Only slots now at 254 held a live entry before the conversion,
                                // and they are placed one at a time.
                                if (kCtrl == 128 || kCtrl != 254) {
                                    continue;
                                }
                                Object key_k = s_copy[k];
                                int h_k = (key_k != null ? key_k.hashCode() : 0) * -862048943;
                                h_k ^= h_k << 16;
                                int hash_k = h_k;
                                int hIndex = h_k >>> 7;
                                int slot = findEmptySlot(hIndex);
                                int probeStart = hIndex & m_copy;
                                if ((((slot - probeStart) & m_copy) / 8) == (((k - probeStart) & m_copy) / 8)) {
                                    // Already in its probe group: mark it as full again
                                    g_copy[kIdx] = ((long) (hash_k & 127) << kShift) | (g_copy[kIdx] & ~(255L << kShift));
                                    g_copy[g_copy.length - 1] = (g_copy[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    continue;
                                }
                                
                                int pushPos = slot >> 3;
                                long pushVal = g_copy[pushPos];
                                int pushShift = (slot & 7) << 3;
                                // A target of 128 is free, so the entry moves there and k becomes
                                // empty; any other target is 254, an entry not yet placed.
                                if (((pushVal >> pushShift) & 255L) == 128) { // Empty
                                    g_copy[pushPos] = (~(255L << pushShift) & pushVal) | ((long) (hash_k & 127) << pushShift);
                                    g_copy[kIdx] = (g_copy[kIdx] & ~(255L << kShift)) | (128L << kShift);
                                    s_copy[slot] = s_copy[k];
                                    s_copy[k] = null;
                                    v_copy[slot] = v_copy[k];
                                    v_copy[k] = 0;
                                } else {
                                    // Swap with the entry at the target and process this slot again
                                    g_copy[pushPos] = ((long) (hash_k & 127) << pushShift) | (~(255L << pushShift) & pushVal);
                                    Object temp = s_copy[slot];
                                    s_copy[slot] = s_copy[k];
                                    s_copy[k] = temp;
                                    int tempV = v_copy[slot];
                                    v_copy[slot] = v_copy[k];
                                    v_copy[k] = tempV;
                                    // Undoes the loop's increment, so the entry swapped into k is
                                    // placed next.
                                    k--;
                                }
                                g_copy[g_copy.length - 1] = (g_copy[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            }
                            growthLeft = ScatterMapKt.loadedCapacity(_capacity) - _size;
                        } else {
                            // Grow logic
                            int newCap = ScatterMapKt.nextCapacity(_capacity);
                            long[] oldG = metadata;
                            Object[] oldS = keys;
                            int[] oldV = values;
                            int oldCap = _capacity;
                            
                            // initCapacity replaces all three arrays and sets growthLeft from the
                            // unchanged _size, so the old arrays are captured first.
                            initCapacity(newCap);
                            
                            long[] newG = metadata;
                            Object[] newS = keys;
                            int[] newV = values;
                            int newCap_final = _capacity;
                            
                            for (int oldIdx = 0; oldIdx < oldCap; oldIdx++) {
                                long item = oldG[oldIdx >> 3];
                                int itemShift = (oldIdx & 7) << 3;
                                long ctrlByte = (item >> itemShift) & 255L;
                                // Only full bytes, those below 128, are rehashed, so deleted
                                // entries are dropped; findEmptySlot already reads the new arrays.
                                if (ctrlByte < 128) {
                                    Object key_old = oldS[oldIdx];
                                    int hOld = (key_old != null ? key_old.hashCode() : 0);
                                    hOld *= -862048943;
                                    hOld ^= hOld << 16;
                                    int hashOld = hOld;
                                    int targetIdx = findEmptySlot(hashOld >>> 7);
                                    int targetPos = targetIdx >> 3;
                                    int targetShift = (targetIdx & 7) << 3;
                                    newG[((targetIdx - 7) & newCap_final) + (newCap_final & 7) >> 3] = newG[targetPos] = (newG[targetPos] & (~(255L << targetShift))) | ((long) (hashOld & 127) << targetShift);
                                    
                                    newS[targetIdx] = key_old;
                                    newV[targetIdx] = oldV[oldIdx];
                                }
                            }
                        }
                        // The arrays have changed, so the target slot is found again.
                        insertPos = findEmptySlot(finalH1);
                    }
                }
                
                _size++;
                // Only an empty slot consumes growth budget. _size and the control byte are
                // already set here, so the caller must store the key.
                growthLeft -= (((metadata[insertPos >> 3] >> ((insertPos & 7) << 3)) & 255L) == 128) ? 1 : 0;
                // The capacity may have changed above
                int capacityNow = _capacity;
                metadata[(((insertPos - 7) & capacityNow) + (capacityNow & 7)) >> 3] = metadata[insertPos >> 3] = (metadata[insertPos >> 3] & (~(255L << ((insertPos & 7) << 3)))) | ((long) h2 << ((insertPos & 7) << 3));
                // A negative result marks a new slot: slot 0 returns -1 and slot 5 returns -6.
                return ~insertPos;
            }
            step += 8;
            i = (i + step) & m;
        }
    }

    
    public final void insertEntry(int value, Object key) {
        int pos = findIndex(key);
        if (pos < 0) {
            // Turns a new-slot result back into a slot, so ~(-6) is 5; for an existing key, the
            // value is overwritten.
            pos = (pos ^ -1); // ~pos
        }
        keys[pos] = key;
        values[pos] = value;
    }

    
    public final void initCapacity(int capacity) {
        int normalized;
        long[] groups;
        int groupBytes;
        long clearMask;
        long sentinelGroup;

        if (capacity > 0) {
            // A positive request is normalized and raised to at least 7, while 0 keeps the shared
            // empty group.
            normalized = Math.max(7, ScatterMapKt.normalizeCapacity(capacity));
        } else {
            normalized = 0;
        }
        _capacity = normalized;
        if (normalized == 0) {
            groups = ScatterMapKt.EmptyGroup;
        } else {
            // Makes room for _capacity slots, the sentinel and seven cloned bytes, rounded to
            // whole words: capacity 7 gives (7+15)&-8 = 16 bytes, which is two longs.
            groupBytes = (normalized + 15) & -8;
            groups = new long[groupBytes >> 3];
            Arrays.fill(groups, 0, groupBytes >> 3, -9187201950435737472L);
        }
        metadata = groups;
        clearMask = ~(255L << ((_capacity & 7) << 3));
        sentinelGroup = groups[_capacity >> 3];
        // Puts the 255 sentinel at index _capacity; for capacity 7 that is the top byte of word 0.
        groups[_capacity >> 3] = (255L << ((_capacity & 7) << 3)) | (sentinelGroup & clearMask);
        // Uses the current _size, so after a grow the existing entries still count against the
        // budget.
        growthLeft = ScatterMapKt.loadedCapacity(_capacity) - _size;
        keys = new Object[_capacity];
        values = new int[_capacity];
    }

}
