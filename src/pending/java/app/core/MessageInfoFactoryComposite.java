/*
 * Combines several protobuf MessageInfoFactory instances. A class is supported if any factory
 * supports it, and messageInfoFor uses the first supporting factory in array order.
 */
package app.core;

public final class MessageInfoFactoryComposite implements com.google.protobuf.MessageInfoFactory {
    public com.google.protobuf.MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        com.google.protobuf.MessageInfoFactory[] points=this.factories;

        for (com.google.protobuf.MessageInfoFactory factory : points) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final com.google.protobuf.MessageInfo messageInfoFor(Class cls) {
        for (com.google.protobuf.MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // When no factory supports the class, the error is reported with the class name and null
        // is returned.
        ErrorReporter2.report("No factory is available for message type: " + cls.getName());
        return null;
    }
}
