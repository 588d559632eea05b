/*
 * Combines several protobuf MessageInfoFactory instances into one. Both methods scan the factories
 * in array order, and the first factory whose isSupported accepts the class provides the
 * MessageInfo. The array order therefore sets priority.
 */
package app.core;

public final class MessageFactoryRegistry implements com.google.protobuf.MessageInfoFactory {
    /**
     * Must be assigned before either method is called, because both read its length. An empty
     * array supports no class.
     */
    public com.google.protobuf.MessageInfoFactory[] factories;

    @Override
    public final com.google.protobuf.MessageInfo messageInfoFor(Class cls) {
        com.google.protobuf.MessageInfoFactory[] messageFactoryArr = this.factories;
        int length = messageFactoryArr.length;
        for (int i = 0; i < length; i++) {
            com.google.protobuf.MessageInfoFactory factory = messageFactoryArr[i];
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // Reached only when no factory accepts the class. null is returned only if fail returns
        // normally.
        FailureReporter.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        com.google.protobuf.MessageInfoFactory[] messageFactoryArr = this.factories;
        int length = messageFactoryArr.length;
        for (int i = 0; i < length; i++) {
            if (messageFactoryArr[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
