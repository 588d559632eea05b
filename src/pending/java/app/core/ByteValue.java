/*
 * ListNode that keeps one byte cut down from an int; 200 becomes -56.
 */
package app.core;

public final class ByteValue extends ListNode {
    public final byte value;
    public ByteValue(int raw) {
        this.value = (byte)raw;
    }
}
