package app.core;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

/**
 * Message info made of a default instance of the message type and a {@code String} info
 * that holds the encoded message structure, starting with the flags.
 */
public final class EncodedMessageInfo implements com.google.protobuf.MessageInfo {
  public final MessageLite defaultInstance;

  public final int flags;
  public final String info;
  public final Object[] objects;

  /**
   * Constructs the message info for the given {@code defaultInstance}, {@code info} and
   * {@code objects}.
   */
  public EncodedMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // `info` starts with the flags.
    char first = info.charAt(0);
    // Flags use a variable-length char encoding: chars from 0xD800 upward each supply 13 low bits
    // and continue; the first lower char supplies the top bits. E.g. 0xE001, 0x0002 gives 1 | (2
    // << 13) = 16385. An empty info throws.
    if (first < 0xD800) {
      flags = first;
    } else {
      int result = first & 0x1fff;
      int shift = 13;
      int index = 1;
      char c;
      while ((c = info.charAt(index++)) >= 0xD800) {
        result |= (c & 0x1fff) << shift;
        shift += 13;
      }
      result |= c << shift;
      flags = result;
    }
  }

  /** Returns the default instance. */
  @Override
  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ProtoSyntax getSyntax() {
    // Bit 0 is tested first, so PROTO2 wins when bits 0 and 2 are both set.
    if ((flags & 0x1) != 0) {
      return ProtoSyntax.PROTO2;
    }
    if ((flags & 0x4) == 0x4) {
      return ProtoSyntax.EDITIONS;
    }
    return ProtoSyntax.PROTO3;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }
}
