package app.core;

/**
 * Delegates to the first factory that supports the class, so array order sets precedence;
 * factories must be set before use.
 */
public final class MessageFactoryRegistry implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        MessageFactory[] messageFactoryArr = this.factories;
        int length = messageFactoryArr.length;
        for (int i = 0; i < length; i++) {
            MessageFactory factory = messageFactoryArr[i];
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // No matching factory is reported as a failure that names the class.
        FailureReporter.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        MessageFactory[] messageFactoryArr = this.factories;
        int length = messageFactoryArr.length;
        for (int i = 0; i < length; i++) {
            if (messageFactoryArr[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
