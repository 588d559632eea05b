/*
 * Value type for one edit in a list diff: an op code, source and target indices, and an optional
 * item. toString labels ops 1, 2, 4 and 8 as add, rm, up and mv. Equality and hashing treat a move
 * between adjacent positions as direction-free.
 */
package app.core;

public final class DiffEdit {
    public byte op;
    public int toIndex;

    public int fromIndex;
    public Object item;

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DiffEdit)) {
            return false;
        }
        if(this.op != ((DiffEdit)object).op) {
            return false;
        }
        // An op-8 edit between neighbours equals its swapped counterpart regardless of item, so a
        // move 3→4 equals a move 4→3.
        if(this.op == 8 && Math.abs(this.toIndex - this.fromIndex) == 1 && this.toIndex == ((DiffEdit)object).fromIndex && this.fromIndex == ((DiffEdit)object).toIndex) {
            return true;
        }
        if(this.toIndex != ((DiffEdit)object).toIndex) {
            return false;
        }
        if(this.fromIndex != ((DiffEdit)object).fromIndex) {
            return false;
        }
        if(this.item != null) {
            return this.item.equals(((DiffEdit)object).item);
        }
        return ((DiffEdit)object).item == null;
    }

    @Override
    public final int hashCode() {
        // min and max keep hashing consistent with that swap rule: 3→4 and 4→3 both give
        // (8*31+3)*31+4 = 7785.
        if(this.op == 8 && Math.abs(this.toIndex - this.fromIndex) == 1) {
            return (this.op * 0x1F + Math.min(this.fromIndex, this.toIndex)) * 0x1F + Math.max(this.fromIndex, this.toIndex);
        }
        return (this.op * 0x1F + this.fromIndex) * 0x1F + this.toIndex;
    }

    @Override
    public final String toString() {
        int identity = System.identityHashCode(this);
        return Integer.toHexString(identity) + "[" + (this.op == 1 ? "add" : (this.op == 2 ? "rm" : (this.op == 4 ? "up" : (this.op == 8 ? "mv" : "??")))) + ",s:" + this.fromIndex + "c:" + this.toIndex + ",p:" + this.item + "]";
    }
}
