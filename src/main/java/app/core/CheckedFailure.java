package app.core;

/**
 * Checked exception thrown by ThrowHelper.throwChecked(), declared nowhere else in the tree. It
 * holds only the constructor that caller uses.
 */
public class CheckedFailure extends Exception {
    public CheckedFailure() {
    }
}
