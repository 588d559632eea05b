package app.core;

public interface MessageInfoFactory {
  /**
   * Tells whether messageInfoFor can handle the given message class.
   */
  boolean isSupported(Class messageType);

  MessageInfo messageInfoFor(Class messageType);
}
