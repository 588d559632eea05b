package app.core;

/**
 * factories must be set before use, and a null array throws on either call. Order matters because
 * the first supporting factory wins.
 */
public final class MessageInfoFactoryComposite implements MessageInfoProvider {
    public MessageInfoProvider[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        MessageInfoProvider[] points=this.factories;

        for (MessageInfoProvider factory : points) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo2 messageInfoFor(Class cls) {
        for (MessageInfoProvider factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // When no factory supports the type, the error is reported and null is returned if report
        // returns.
        ErrorReporter2.report("No factory is available for message type: " + cls.getName());
        return null;
    }
}
