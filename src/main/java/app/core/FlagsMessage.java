package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FlagsMessage defaultInstance = new FlagsMessage();
   public static volatile DefaultInstanceBasedParser parser;
   public final MapFieldLite flags_ = MapFieldLite.emptyMapField();

   static {
      GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FlagsMessage();
      case NEW_BUILDER:
         return new LiteMessageBuilder(defaultInstance);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"flags_", MapEntryDefaults.DEFAULT_ENTRY};
         return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         DefaultInstanceBasedParser result = parser;
         if (result == null) {
            synchronized(FlagsMessage.class) {
               result = parser;
               if (result == null) {
                  result = new DefaultInstanceBasedParser(defaultInstance);
                  parser = result;
               }
            }
         }

         return result;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         ThrowHelper.throwUnsupported();
         return null;
      }
   }
}
