/*
 * Keeps bits in a linked chain of 64-bit buckets, where index i above 63 lives at i-64 in the next
 * bucket. Insert and removeAt shift later bits across buckets like a list, and rank counts set
 * bits below an index. The final mode byte picks the role, and each method casts next to what that
 * mode stores, so bucket methods that follow next assume mode 0 and submit assumes mode 1.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mode 0 is a chain of 64-bit buckets, mode 1 tracks the running request tasks,
 * mode 2 holds a float array together with a long value.
 */
public final class SparseBitSet
{
    public final byte mode;
    public long bits;
    /**
     * Following bucket in mode 0 (null at the chain's end), the synchronized task list in mode 1,
     * the float array in mode 2.
     */
    public Object next;
    
    public SparseBitSet( final float[] array, final long bits ) {
        mode = 2;
        next = array;
        this.bits = bits;
    }

    public SparseBitSet( final byte mode ) {
        this.mode = mode;
        switch (mode) {
            case 1:
                next = Collections.synchronizedList(new ArrayList<>());
                return;
            default:
                bits = 0L;
                return;
        }
    }
    
    public final void submit( final fi.iki.elonen.NanoHTTPD.ClientHandler task ) {
        // bits serves as a started-task counter here, bumped before naming so the first thread is
        // #1; the task joins the list before its thread starts.
        bits += 1L;
        final Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.setName("NanoHttpd Request Processor (#" + bits + ")");
        ((List<fi.iki.elonen.NanoHTTPD.ClientHandler>)next).add(task);
        thread.start();
    }

    public void ensureNext() {
        if (next == null) {
            next = new SparseBitSet((byte)0);
        }
    }

    public boolean removeAt(final int leftIndex) {
        if (leftIndex >= 64) {
            ensureNext();
            return ((SparseBitSet)next).removeAt(leftIndex - 64);
        }
        final long mask = 1L << leftIndex;
        final long current = bits;
        final boolean result = (current & mask) != 0L;

        // Clearing first leaves a zero at the index, so the rotate moves that zero into bit 63
        // instead of wrapping a one; e.g. 0b1011 with removeAt(1) becomes 0b1001, then 0b101.
        bits = current & ~mask;

        // Shift the bits above the removed index down by one.
        bits = mask - 1 & bits | Long.rotateRight(~(mask - 1) & bits, 1);

        // Pulls the next bucket's lowest bit into the freed top slot and removes it there, so the
        // shift ripples down the chain.
        if (next != null) {
            if (((SparseBitSet)next).get(0)) {
                set(63);
            }
            ((SparseBitSet)next).removeAt(0);
        }
        return result;
    }

    public void set(final int rightIndex) {
        if (rightIndex >= 64) {
            ensureNext();
            ((SparseBitSet)next).set(rightIndex - 64);
            return;
        }
        bits |= 1L << rightIndex;
    }

    public boolean get(final int leftIndex) {
        // Reading past the chain's end appends empty buckets, so such indexes read false.
        if (leftIndex >= 64) {
            ensureNext();
            return ((SparseBitSet)next).get(leftIndex - 64);
        }
        else {
            return ((1L << leftIndex & bits) != 0L);
        }
    }

    public void clear(final int rightIndex) {
        if (rightIndex >= 64) {
            if (next != null) {
                ((SparseBitSet)next).clear(rightIndex - 64);
            }
            return;
        }
        bits &= ~(1L << rightIndex);
    }

    public void reset() {
        bits = 0L;
        if (next != null) {
            ((SparseBitSet)next).reset();
        }
    }

    /**
     * Counts set bits at indexes strictly below rightIndex; e.g. bits 0b1101 with rank(3) counts
     * 0b101, giving 2.
     */
    public int rank( final int rightIndex ) {
        if (next == null) {
            final long bits = this.bits;
            if (rightIndex >= 64) {
                return Long.bitCount(bits);
            }
            return Long.bitCount(bits & (1L << rightIndex) - 1L);
        }
        else {
            if (rightIndex < 64) {
                return Long.bitCount((bits & (1L << rightIndex) - 1L));
            }
            final int next_rank = ((SparseBitSet)next).rank(rightIndex - 64);
            return Long.bitCount(bits) + next_rank;
        }
    }

    @Override
    public String toString() {
       switch (mode) {
           case 0: {
               if (next == null) {
                   return Long.toBinaryString(bits);
               }
               // Later buckets print first, joined by xx; toBinaryString drops leading zeros, so
               // bucket widths vary.
               return ((SparseBitSet)next).toString() + "xx" + Long.toBinaryString(bits);
           }
       }
        return super.toString();
    }

    public void insert(final int rightIndex, final boolean b) {
        if (rightIndex >= 64) {
            ensureNext();
            ((SparseBitSet)next).insert(rightIndex - 64, b);
            return;
        }
        final long current = bits;
        // The top bit is about to be shifted out, so it is saved as the carry inserted at index 0
        // of the next bucket.
        final boolean next = (current & 0x8000000000000000L) != 0L;
        // Keeps bits below the index and moves the rest up one; e.g. 0b101 with insert(1, true)
        // gives 0b1001, then set(1) makes 0b1011.
        bits = ((current & ~((1L << rightIndex) - 1)) << 1 | (current & (1L << rightIndex) - 1));
        if (b) {
            set(rightIndex);
        }
        else {
            clear(rightIndex);
        }
        if (!next && this.next == null) {
            return;
        }
        ensureNext();
        ((SparseBitSet)this.next).insert(0, next);
    }
}
