/*
 * Immutable named range made of a start and a length, plus a separate padding, with derived end
 * offsets and a short text form.
 */
package app.core;

public final class NamedSpan {
    public final String name;
    public final int start;
    public final int length;
    public final int padding;

    public NamedSpan(String name, int start, int length, int padding) {
        this.name = name;
        this.start = start;
        this.length = length;
        this.padding = padding;
    }

    public final int end() {
        return this.start + this.length;
    }



    /**
     * Padding is counted from start, not from end: start 10, length 4 and padding 6 give end 14
     * and paddedEnd 16.
     */
    public final int paddedEnd() {
        return this.start + this.padding;
    }


    @Override
    public final String toString() {
        return this.name + "@" + this.start + "+" + this.length;
    }
}
