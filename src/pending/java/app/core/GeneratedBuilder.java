/*
 * Builds protobuf lite messages with copy-on-write around one working instance. The constructor
 * starts from a mutable instance made from the immutable default. buildPartial freezes the working
 * instance in place and returns it. Any later merge therefore first calls makeMutableCopy, which
 * copies the frozen instance into a new mutable one. build adds an initialization check, and
 * copyInstance gives a new builder the same frozen message.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class GeneratedBuilder implements MessageLiteOrBuilder, Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    /**
     * The default instance must already be immutable; otherwise CoroutineErrors.fail is called
     * before any working instance exists.
     */
    public GeneratedBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            CoroutineErrors.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    /**
     * Does nothing while the working instance is still mutable. Once buildPartial has frozen it, a
     * fresh mutable instance receives its contents, so the returned message is never changed
     * afterwards.
     */
    public final void makeMutableCopy() {
        if (!this.instance.isMutable()) {
            GeneratedMessageLite newInstance = this.defaultInstance.newMutableInstance();
            GeneratedMessageLite oldInstance = this.instance;
            com.google.protobuf.Protobuf schemaRegistry = com.google.protobuf.Protobuf.INSTANCE;
            schemaRegistry.getClass();
            // mergeFrom writes the frozen instance's fields into the new instance; the schema is
            // looked up by the message's runtime class.
            schemaRegistry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    /**
     * The new builder's instance is the frozen message itself, so its first merge goes through
     * makeMutableCopy rather than changing the shared message.
     */
    public final GeneratedBuilder copyInstance() {
        GeneratedBuilder newBuilder = this.defaultInstance.newBuilderForType();
        newBuilder.instance = buildPartial();
        return newBuilder;
    }

    /**
     * Throws UninitializedMessageException when GeneratedMessageLite.isInitialized, called with true, rejects
     * the partial message.
     */
    public final GeneratedMessageLite build() {
        GeneratedMessageLite buildPartial = buildPartial();
        buildPartial.getClass();
        if (GeneratedMessageLite.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    /**
     * Freezing happens at most once: a second call finds the instance immutable and returns it
     * unchanged.
     */
    public final GeneratedMessageLite buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessageLite message = this.instance;
        message.getClass();
        com.google.protobuf.Protobuf schemaRegistry = com.google.protobuf.Protobuf.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
        // Runs after makeImmutable so the message is marked immutable only after its schema has
        // made it so.
        message.markImmutable();
        return this.instance;
    }

    public final void mergeFrom2(GeneratedMessageLite message2) {
        GeneratedMessageLite message = this.defaultInstance;
        // Merging the default instance is skipped, so no copy is made and a built message stays
        // shared.
        if (message.equals(message2)) {
            return;
        }
        // Ensures the merge below never writes into a message already handed out by buildPartial.
        makeMutableCopy();
        GeneratedMessageLite message3 = this.instance;
        com.google.protobuf.Protobuf schemaRegistry = com.google.protobuf.Protobuf.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message3.getClass()).mergeFrom(message3, message2);
    }
}
