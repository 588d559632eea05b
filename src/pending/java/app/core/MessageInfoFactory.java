/*
 * Reports whether a message class is supported and supplies its protobuf MessageInfo.
 */
package app.core;

public interface MessageInfoFactory {
  boolean isSupported(Class messageType);

  com.google.protobuf.MessageInfo messageInfoFor(Class messageType);
}
