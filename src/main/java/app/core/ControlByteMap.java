/*
 * Stores entries in parallel key and value arrays indexed by slot, with one control byte per slot
 * packed eight to a long in controlBytes. A key's hash is split into a 7-bit tag, kept in the
 * slot's control byte, and a start position. get, containsKey and containsKeyInternal probe eight
 * slots at a time from that position, using word-wide bit tricks to find bytes equal to the tag
 * before comparing real keys. containsValue, equals, hashCode and toString instead walk the groups
 * in order and visit slots whose control byte is below 128. These methods only read the arrays,
 * capacityMask and size.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Open-addressing hash map base that keeps one control byte per slot and
 * scans the slots eight at a time.
 */
public abstract class ControlByteMap {
  /**
   * Probe positions are ANDed with this, so slot indices stay in 0..capacityMask.
   */
  public int capacityMask;
  public Object[] values;
  public int size;
  /**
   * One byte per slot, slot 0 in the low byte of word 0. A byte below 128 marks a full slot and
   * holds its key's tag. Probes also read the word after the one holding the start slot.
   */
  public long[] controlBytes;
  public Object[] keys;

  public final Object get(final Object key) {
    int i = 0;
    // Multiplying and then folding the low half upward spreads the hash. The low 7 bits become the
    // tag and h2 >>> 7 becomes the start slot.
    final int h = (key != null ? key.hashCode() : 0) * -862048943;
    final int h2 = h ^ (h << 16);

    final int h2short = h2 & 0x7f;

    final int mask = capacityMask;
    int index = h2 >>> 7;
    while (true) {
      int base = index & mask;
      long[] m = controlBytes;
      int word = base >> 3;
      // shift is the bit offset of slot base inside its word. For example, base 13 gives word 1
      // and shift 40, so bytes 13 to 15 come from m[1] and bytes 16 to 20 from m[2].
      int shift = (base & 7) << 3;
      // Eight control bytes starting at base; an unaligned group spans two words.
      long s0 = m[word] >>> shift;
      // In Java a long shift by 64 leaves the value unchanged, so when shift is 0 the mask from
      // -(long) shift >> 63 zeroes the m[word + 1] half. For any other shift the mask is all ones.
      long group = ((m[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | s0;
      // Broadcasting the tag into all eight bytes and XORing makes each matching byte zero.
      long match = (h2short * 0x0101010101010101L) ^ group;
      // Zero-byte test that sets the top bit of each zero byte. It may also flag a byte above a
      // real match, which is harmless because every candidate is compared against keys.
      match = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;
      while (true) {
        int bitset;
        if (match != 0L) {
          // Trailing zeros divided by 8 gives the byte offset of the lowest candidate, which is
          // added to base and wrapped by the mask.
          bitset = ((Long.numberOfTrailingZeros(match) >> 3) + base) & mask;
          if (!Intrinsics.areEqual(keys[bitset], key)) {
            // Clears the lowest candidate bit and moves on to the next one.
            match = match & (match - 1L);
            continue;
          }
        } else {
          // No empty slot in this group: the key may sit further along the probe sequence.
          if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
            // The step grows by 8 each round, so group starts run base, base+8, base+24, base+48,
            // and so on: 5, 13, 29, 53 before masking.
            i = i + 8;
            index = base + i;
            break;
          }
          // An empty slot ends the probe sequence, so the key is absent.
          bitset = -1;
        }
        // null is returned both for an absent key and for a key mapped to null, and equals tells
        // the two apart with containsKeyInternal.
        if (bitset >= 0) {
          return values[bitset];
        }
        return null;
      }
    }
  }

  /**
   * Scans every slot instead of probing, so the cost grows with capacity rather than size.
   * Comparison is null-safe via Intrinsics.areEqual.
   */
  public final boolean containsValue(final Object value) {
    Object[] values = this.values;
    long[] m = controlBytes;
    final int lim = m.length - 2;
    // lim >= 0 only stops arrays shorter than two words. Otherwise the loop ends through the g ==
    // m.length - 2 check.
    for (int g = 0; lim >= 0; g++) {
      long group = m[g];
      // Skip groups that hold no full slot.
      if (((~group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
        // mask_ is 1 only when g equals lim, so the last scanned word covers 7 slots. With 3
        // words, lim is 1 and group 1 covers slots 8 to 14.
        final long mask_ = ~(g - lim) >>> 31;
        final int bound = 8 - (int) mask_;
        for (int i = 0; i < bound; i++) {
          final int b = (int) (group & 0xFF);
          // Top bit clear means a full slot.
          if ((b < 128)) {
            final int index = (g << 3) + i;
            Object v = values[index];
            if (Intrinsics.areEqual(value, v)) {
              return true;
            }
          }
          group >>= 8;
        }
        if (bound != 8) {
          break;
        }
      }
      if (g == m.length - 2) {
        break;
      }
    }
    return false;
  }

  public final boolean isEmpty() {
    return size == 0;
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == this)
      return true;
    // Only size and entries are compared, so capacity and layout do not affect equality.
    if (!(other instanceof ControlByteMap)) return false;
    ControlByteMap that = (ControlByteMap) other;
    if (that.size != size)
      return false;
    Object[] k = keys;
    Object[] v = values;
    long[] m = controlBytes;
    final int lim = m.length - 2;
    for (int g = 0; lim >= 0; g++) {
      long group = m[g];
      if (((~group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
        final long mask_ = ~(g - lim) >>> 31;
        final int bound = 8 - (int) mask_;
        for (int i = 0; i < bound; i++) {
          final int b = (int) (group & 0xFF);
          Object k1;
          Object v1;
          if ((b < 128)) {
            int index = (g << 3) + i;
            k1 = k[index];
            v1 = v[index];
            // A null value matches only if the other map returns null and really holds the key,
            // since get also returns null for absent keys.
            if (v1 == null) {
              if (that.get(k1) != null || !that.containsKeyInternal(k1)) {
                return false;
              }
            } else if (!v1.equals(that.get(k1))) {
              return false;
            }
          }
          group >>= 8;
        }
        if (bound != 8) {
          break;
        }
      }
      if (g == m.length - 2) {
        break;
      }
    }
    return true;
  }

  /**
   * Same probe as get, but it masks index at every step and reports presence, so a key mapped to
   * null still counts.
   */
  public final boolean containsKey(final Object key) {
    final int h = (key != null ? key.hashCode() : 0) * -862048943;
    final int h2 = h ^ (h << 16);

    final int h2short = h2 & 0x7f;

    final int mask = capacityMask;
    int index = (h2 >>> 7) & mask;
    int i = 0;
    while (true) {
      long[] m = controlBytes;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      long s0 = m[word] >>> shift;
      long group = ((m[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | s0;
      long match = (h2short * 0x0101010101010101L) ^ group;
      match = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;
      while (true) {
        int bitset;
        if (match != 0L) {
          bitset = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
          if (!Intrinsics.areEqual(keys[bitset], key)) {
            match = match & (match - 1L);
            continue;
          }
        } else {
          if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
            i = (i + 8);
            index = (index + i) & mask;
            break;
          }
          bitset = -1;
        }
        return bitset >= 0;
      }
    }
  }

  @Override
  public final int hashCode() {
    Object[] k = keys;
    Object[] v = values;
    long[] m = controlBytes;
    int hash = 0;
    final int lim = m.length - 2;
    for (int g = 0; lim >= 0; g++) {
      long group = m[g];
      if (((~group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
        final long mask_ = ~(g - lim) >>> 31;
        final int bound = 8 - (int) mask_;
        for (int i = 0; i < bound; i++) {
          final int b = (int) (group & 0xFF);
          if ((b < 128)) {
            final int index = (g << 3) + i;
            Object k1 = k[index];
            Object v1 = v[index];
            final int h1 = k1 != null ? k1.hashCode() : 0;
            // Summing key hash XOR value hash makes the result independent of slot order. For
            // example, entries hashing (3,5) and (6,6) give 6 + 0 = 6.
            hash += h1 ^ (v1 != null ? v1.hashCode() : 0);
          }
          group >>= 8;
        }
        if (bound != 8) {
          break;
        }
      }
      if (g == m.length - 2) {
        break;
      }
    }
    return hash;
  }

  /**
   * Same probe as containsKey. equals calls it to confirm keys whose value is null.
   */
  public final boolean containsKeyInternal(final Object key) {
    final int h = (key != null ? key.hashCode() : 0) * -862048943;
    final int h2 = h ^ (h << 16);

    final int h2short = h2 & 0x7f;

    final int mask = capacityMask;
    int index = (h2 >>> 7) & mask;
    int i = 0;
    while (true) {
      long[] m = controlBytes;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      long s0 = m[word] >>> shift;
      long group = ((m[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | s0;
      long match = (h2short * 0x0101010101010101L) ^ group;
      match = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;
      while (true) {
        int bitset;
        if (match != 0L) {
          bitset = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
          if (!Intrinsics.areEqual(keys[bitset], key)) {
            match = match & (match - 1L);
            continue;
          }
        } else {
          if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
            i = (i + 8);
            index = (index + i) & mask;
            break;
          }
          bitset = -1;
        }
        return bitset >= 0;
      }
    }
  }

  @Override
  public final String toString() {
    if (isEmpty())
      return "{}";
    final StringBuilder sb = new StringBuilder();
    sb.append('{');
    Object[] k = keys;
    Object[] v = values;
    long[] m = controlBytes;
    final int lim = m.length - 2;
    for (int g = 0, i = 0; lim >= 0; g++) {
      long group = m[g];
      if (((~group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
        final long mask_ = ~(g - lim) >>> 31;
        final int bound = 8 - (int) mask_;
        for (int i1 = 0; i1 < bound; i1++) {
          final int b = (int) (group & 0xFF);
          if ((b < 128)) {
            final int index = (g << 3) + i1;
            Object k1 = k[index];
            Object v1 = v[index];
            // Prints (this) for self-references, so a map holding itself does not recurse without
            // end.
            sb.append(k1 == this ? "(this)" : k1);
            sb.append("=");
            sb.append(v1 == this ? "(this)" : v1);
            // i counts printed entries, so no separator follows the size-th one.
            if (++i < this.size) {
              sb.append(", ");
            }
          }
          group >>= 8;
        }
        if (bound != 8) {
          break;
        }
      }
      if (g == m.length - 2) {
        break;
      }
    }
    sb.append('}');
    return sb.toString();
  }
}
