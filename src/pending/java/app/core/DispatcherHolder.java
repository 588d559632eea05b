package app.core;

public abstract class DispatcherHolder implements AssociatedDataCipher {
    /**
     * One shared main dispatcher, created when this class is initialized.
     */
    public static final MainDispatcherImpl main = new MainDispatcherImpl((byte) 3);
}
