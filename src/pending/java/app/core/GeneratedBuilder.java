package app.core;

/**
 * Builder around a working message. Merges and immutability go through the schema that
 * SchemaRegistry returns for the message's runtime class.
 */
public abstract class GeneratedBuilder implements MessageOrBuilder, Cloneable {
    public final Message2 defaultInstance;
    public Message2 instance;

    public GeneratedBuilder(Message2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isImmutable()) {
            CoroutineErrors.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void makeMutableCopy() {
        if (!this.instance.isImmutable()) {
            Message2 newInstance = this.defaultInstance.newMutableInstance();
            Message2 oldInstance = this.instance;
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            schemaRegistry.getClass();
            schemaRegistry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    /**
     * The new builder takes the message from buildPartial() as its own instance rather than a
     * merged copy.
     */
    public final GeneratedBuilder copyInstance() {
        GeneratedBuilder newBuilder = this.defaultInstance.newBuilderForType();
        newBuilder.instance = buildPartial();
        return newBuilder;
    }

    /**
     * Throws UninitializedMessageException when Message2.isInitialized, called with true, rejects
     * the partial message.
     */
    public final Message2 build() {
        Message2 buildPartial = buildPartial();
        buildPartial.getClass();
        if (Message2.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final Message2 buildPartial() {
        if (!this.instance.isImmutable()) {
            return this.instance;
        }
        Message2 message = this.instance;
        message.getClass();
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
        message.markAsImmutable();
        return this.instance;
    }

    /**
     * Merging a message equal to the default instance does nothing. Otherwise makeMutableCopy()
     * runs before the schema merges message2 into instance.
     */
    public final void mergeFrom2(Message2 message2) {
        Message2 message = this.defaultInstance;
        if (message.equals(message2)) {
            return;
        }
        makeMutableCopy();
        Message2 message3 = this.instance;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message3.getClass()).mergeFrom(message3, message2);
    }
}
