/*
 * Abstract base that joins a protobuf-lite generated message with its message-or-builder
 * interface.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class AbstractProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
}
