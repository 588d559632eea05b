/*
 * Protobuf Schema that handles the unknown field set of GeneratedMessageLite messages. newInstance
 * builds an empty message from the stored prototype, and equals and hashCode look only at
 * unknownFields. The two-message mergeFrom hands the merge to SchemaHelpers together with the
 * stored access object. getSerializedSize sizes every unknown entry as a MessageSet item and
 * caches the total on the field set.
 */
package app.core;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.CodedOutputStream;

import java.util.Objects;
import com.google.protobuf.ByteString;

public final class UnknownFieldSetSchema implements com.google.protobuf.Schema {
   public final UnknownFieldsAccess schema;
   public final EmptyHolder3 checker;
   public final MessageLite messageInfo;

   public UnknownFieldSetSchema(UnknownFieldsAccess schema, EmptyHolder3 checker, MessageLite messageInfo) {
      this.schema = schema;
      // A null checker is rejected at construction, while schema and messageInfo are stored
      // without a check.
      this.checker = Objects.requireNonNull(checker);
      this.messageInfo = messageInfo;
   }

   @Override
   public Object newInstance() {
      MessageLite messageInfo = this.messageInfo;
      // GeneratedMessageLite prototypes create directly. Others go through buildPartial, which skips
      // required-field checks.
      if (messageInfo instanceof GeneratedMessageLite) {
         return ((GeneratedMessageLite)messageInfo).newMutableInstance();
      } else {
         return messageInfo.newBuilderForType().buildPartial();
      }
   }

   @Override
   public boolean equals(GeneratedMessageLite first, GeneratedMessageLite second) {
      // getClass() here only throws NullPointerException when schema is null; equality then rests
      // on unknownFields alone.
      this.schema.getClass();
      if (!first.unknownFields.equals(second.unknownFields)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode(GeneratedMessageLite t) {
      this.schema.getClass();
      return t.unknownFields.hashCode();
   }

   @Override
   public void mergeFrom(Object message, Object other) {
      SchemaHelpers.mergeUnknownFields(this.schema, message, other);
   }

   @Override
   public void mergeFrom(Object message, com.google.protobuf.Reader reader, ExtensionRegistryLite registry) {
      this.schema.getClass();
      UnknownFieldsAccess.mutableFieldsOf(message);
      this.checker.getClass();
      message.getClass();
      throw new ClassCastException();
   }

   @Override
   public void writeTo(Object message, com.google.protobuf.Writer writer) {
      this.checker.getClass();
      MessageChecks.verify(message);
      throw null;
   }

   @Override
   public int getSerializedSize(GeneratedMessageLite t) {
      UnknownFieldsAccess schema = this.schema;
      schema.getClass();
      UnknownFieldSetLite unknownSet = t.unknownFields;
      int size = unknownSet.memoizedSerializedSize;
      // -1 means the size has not been computed yet
      if (size == -1) {
         size = 0;

         // Each entry is sized as a MessageSet item: start and end group tags for field 1, a field
         // 2 tag with the varint field number, and field 3 holding the bytes; for example, field 5
         // with 10 bytes gives 2 + 1 + 1 + 12 = 16.
         for(int i = 0; i < unknownSet.count; ++i) {
            int tag = unknownSet.tags[i];
            // Shifting out the three wire-type bits leaves the field number, so tag 42 yields
            // field 5.
            int field = tag >>> 3;
            // Each stored object is cast to ByteString, so an entry holding any other type throws
            // ClassCastException.
            ByteString bytes = (ByteString)unknownSet.objects[i];
            int tagSize = CodedOutputStream.computeTagSize(1);
            int algoSize = 2 * tagSize;
            int versionSize = CodedOutputStream.computeTagSize(2);
            algoSize += versionSize;
            tagSize = CodedOutputStream.computeUInt32SizeNoTag(field);
            algoSize = algoSize + tagSize + CodedOutputStream.computeBytesSize(3, bytes);
            size += algoSize;
         }

         // Storing the total lets later calls skip the loop while the cached value stays in place.
         unknownSet.memoizedSerializedSize = size;
         return size;
      } else {
         return size;
      }
   }

   @Override
   public void mergeFrom(Object t, byte[] data, int pos, int len, com.google.protobuf.ArrayDecoders.Registers fieldSetter) {
      GeneratedMessageLite msg = (GeneratedMessageLite)t;
      if (msg.unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
         msg.unknownFields = UnknownFieldSetLite.newInstance();
      }

      t.getClass();
      throw new ClassCastException();
   }

   @Override
   public void makeImmutable(Object t) {
      this.schema.getClass();
      UnknownFieldSetLite unknown = ((GeneratedMessageLite)t).unknownFields;
      if (unknown.isMutable) {
         unknown.isMutable = false;
      }

      this.checker.getClass();
      MessageChecks.verify(t);
      throw null;
   }

   @Override
   public boolean isInitialized(Object message) {
      this.checker.getClass();
      MessageChecks.verify(message);
      throw null;
   }
}
