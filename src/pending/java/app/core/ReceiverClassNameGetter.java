package app.core;

public final class ReceiverClassNameGetter extends ReceiverCall {
    public ReceiverClassNameGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // ReceiverCall
    public final Object get() {
        // Uses the receiver's runtime class; a null receiver throws NullPointerException.
        return this.receiver.getClass().getSimpleName();
    }


}
