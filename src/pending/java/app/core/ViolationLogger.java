/*
 * Implements many single-method interfaces from Media3, Tink, Firebase components and Gson in one
 * class, and the constructor's byte is read by construct to pick a collection type. The Tink
 * methods form the ChaCha20-Poly1305 serialization round trip. serializeParameters and
 * parseParameters convert parameters to and from a key template, and transform and createPrimitive
 * convert a key to and from its protobuf serialization. getPrimitive builds a primitive from a
 * key, choosing a cipher-backed implementation when a cipher can be obtained. The Media3 methods
 * delegate to each interface's DEFAULT instance, and the static helpers build a message and throw.
 */
package app.core;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;

public final class ViolationLogger implements BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, CancellationHandle, RecordingListener, 
        KeyParser, BlobEncrypter, EncryptionPrimitive, CheckedTransform, PrimitiveFactory, CmcdConfiguration.Factory, DoubleFunction,
        ComponentRegistrarProcessor, ObjectConstructor {
   /**
    * Read only by construct; the other methods here ignore it.
    */
   public final byte $id;

   public ViolationLogger(byte id) {
      this.$id = id;
   }

   /**
    * Appends fromIndex, value and then toIndex straight after the prefix s with no separators, so
    * s "bad ", 2, "x", 5 gives "bad 2x5"; the method never returns normally.
    */
   public static void throwIllegalArgumentRange(final Object value, final int fromIndex, final int toIndex, final String s) {
      StringBuilder message = new StringBuilder(s);
      message.append(fromIndex);
      message.append(value);
      message.append(toIndex);
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * The message is the stream's string form, then the fixed text, then the result on the same
    * line, and the method always ends in IllegalStateException.
    */
   public static void throwInvalidRead(final int result, final Object stream) {
      StringBuilder message = new StringBuilder();
      message.append(stream);
      message.append("#read(byte[]) returned invalid result: ");
      message.append(result);
      message.append("\nThe InputStream implementation is buggy.");
      throw new IllegalStateException(message.toString());
   }

   /**
    * Throws an Error rather than an Exception, so catch blocks for Exception do not stop it.
    */
   public static void throwAssertion(final Object detail) {
      throw new AssertionError(detail);
   }

   /**
    * Concatenates prefix, first and second with no separator; a null first or second shows up as
    * "null" in the message.
    */
   public static void failWithMessage(String prefix, final Object first, final Object second) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(first);
      message.append(second);
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * Throws Gson's unchecked JsonIOException, whose message is the prefix followed by the value.
    */
   public static void throwJsonError(Object value, String prefix) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      throw new JsonIOException(message.toString());
   }

   /**
    * Serializes a ChaCha20-Poly1305 key: the raw key bytes go into a key protobuf, and the result
    * is built from that message's bytes, the output prefix type mapped from the key's variant and
    * the id requirement, marked as symmetric key material. Any other key class fails the cast with
    * ClassCastException.
    */
   @Override
   public ProtoKeySerialization transform(com.google.crypto.tink.Key key) throws GeneralSecurityException {
      ChaCha20Poly1305Key chachaKey = (ChaCha20Poly1305Key)key;
      GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder();
      byte[] keyBytes = ((SecretBytes)chachaKey.keyBytes.secret).getBytes();
      com.google.crypto.tink.shaded.protobuf.ByteString keyValue = com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(keyBytes, 0, keyBytes.length);
      // copyOnWrite has to come before the direct write to builder.instance so that the builder
      // holds its own mutable message.
      builder.copyOnWrite();
      ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.instance).setKeyValue(keyValue);
      // keyValue is reused here and now holds the whole serialized key message, not just the raw
      // key bytes.
      keyValue = ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.build()).toByteString();
      com.google.crypto.tink.proto.OutputPrefixType keyStatus = ChaCha20Poly1305ProtoSerialization.toProtoOutputPrefixType(chachaKey.getParameters().getVariant());
      // May be null, and it is passed to the serialization unchanged.
      Integer idRequirement = chachaKey.getIdRequirementOrNull();
      return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", keyValue, com.google.crypto.tink.proto.KeyData.KeyMaterialType.SYMMETRIC, keyStatus, idRequirement);
   }

   /**
    * Builds a primitive from a ChaCha20-Poly1305 key, passing it the key bytes and the output
    * prefix bytes.
    */
   @Override
   public Object getPrimitive(com.google.crypto.tink.Key key) throws GeneralSecurityException {
      ChaCha20Poly1305Key chachaKey = (ChaCha20Poly1305Key)key;

      // The first getCipher call is only a probe that decides which object is built; on success
      // getCipher is called a second time to get the cipher whose provider is used.
      try {
         ChaCha20Poly1305Impl.getCipher();
      } catch (GeneralSecurityException e) {
         // No cipher instance available: use the fallback implementation.
         return new UnavailableKeyManager(((SecretBytes) chachaKey.keyBytes.secret).getBytes(), chachaKey.getOutputPrefix().toByteArray(), (byte)2);
      }

      Cipher cipher = ChaCha20Poly1305Impl.getCipher();
      // Only the cipher's provider is passed on, not the Cipher object itself.
      return new ChaCha20Poly1305Impl(((SecretBytes)chachaKey.keyBytes.secret).getBytes(), chachaKey.getOutputPrefix().toByteArray(), cipher.getProvider());
   }

   /**
    * Checks the template's type URL, then validates the value by parsing it as a key format, then
    * builds parameters from the output prefix type alone; the parsed format itself is discarded.
    */
   @Override
   public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
      KeyTemplate template = (KeyTemplate)serialization.getKeyTemplate();
      if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
         try {
            ChaCha20Poly1305KeyFormat.parseFrom(template.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
         } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // A malformed template value becomes a GeneralSecurityException, with the protobuf
            // error kept as its cause.
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
         }

         com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant(template.getOutputPrefixType());
         return ChaCha20Poly1305Parameters.create(variant);
      } else {
         ThrowHelper.throwIllegalArgumentMessage(template.getTypeUrl(), "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ");
         return null;
      }
   }

   /**
    * Delegates to Media3's default factory, so cache keys are the same as the default ones.
    */
   @Override
   public String buildCacheKey(DataSpec dataSpec) {
      return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
   }

   @Override
   public void cancel() {
      // ... left out (README): the empty CancellationHandle's private lambda of compose-runtime (only the internal Companion.getEmpty reaches it); nothing builds this class.
      /* CancellationHandle.Companion.fqgfJP0XvsUMBqsh4U(); */
   }

   /**
    * Each call returns a new empty collection chosen by $id. Ids 23 to 28 give TreeMap,
    * ConcurrentHashMap, ConcurrentSkipListMap, ArrayList, LinkedHashSet and TreeSet in that order,
    * and any other id, for example 0, gives an ArrayDeque.
    */
   @Override
   public Object construct() {
      switch ($id) {
         case 23:
            // TreeMap and TreeSet are built without a comparator, so they use natural ordering and
            // their keys or elements must be mutually Comparable.
            return new TreeMap();
         case 24:
            // Both concurrent maps reject null keys and null values.
            return new ConcurrentHashMap();
         case 25:
            return new ConcurrentSkipListMap();
         case 26:
            return new ArrayList();
         case 27:
            return new LinkedHashSet();
         case 28:
            return new TreeSet();
         default:
            return new ArrayDeque();
      }
   }

   /**
    * Returns the default CMCD factory's configuration for the media item unchanged.
    */
   @Override
   public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
      return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
   }

   @Override
   public double invoke(double value) {
      // ... left out (README): ColorSpaces' private transfer-function lambdas of compose-ui (ExtendedSrgb, Bt2020Hlg, Bt2020Pq) under obfuscated names that don't tell which is which; nothing builds this class.
      /*
      switch ($id) {
         case 15:
            return ColorSpaces.fqgfJP0XvsUMBqsh4U(value);
         case 16:
            return ColorSpaces.ZVZCp1erxFFIMsqYzk(value);
         case 17:
            return ColorSpaces.vjspxkHoffCjRmriWH(value);
         case 18:
            return ColorSpaces.EygNpP5QQLZqvsQ7ZA(value);
         case 19:
            return ColorSpaces.rhX8YioBegr6AUv9Lo(value);
         default:
            return ColorSpaces.BKlRxusYMqJ3AAGzuF(value);
      }
      */
      return 0.0;
   }

   /**
    * Parses a serialized ChaCha20-Poly1305 key back into a key object; the argument is cast to
    * ProtoKeySerialization, so other serialization types fail with ClassCastException.
    */
   @Override
   public com.google.crypto.tink.Key createPrimitive(TextDecorationProvider serialization) throws GeneralSecurityException {
      ProtoKeySerialization serializedKey = (ProtoKeySerialization)serialization;
      // The type URL must match exactly, and anything else is handed to ErrorHelper.raise.
      if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
         ErrorHelper.raise("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
         return null;
      } else {
         com.google.crypto.tink.proto.ChaCha20Poly1305Key keyProto;
         try {
            keyProto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(serializedKey.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
         } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // A key value that does not parse as the key protobuf is reported through ThrowHelper
            // rather than rethrown here.
            ThrowHelper.throwSecurityFailure("Parsing ChaCha20Poly1305Key failed");
            return null;
         }

         // Only version 0 passes, so a serialized key with version 1 throws
         // GeneralSecurityException.
         if (keyProto.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
         } else {
            com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant(serializedKey.getOutputPrefixType());
            byte[] keyBytes = keyProto.getKeyValue().toByteArray();
            // The key bytes are copied into SecretBytes and wrapped in a DiskCacheFactory with
            // byte 22 before the key is created. The id requirement comes from the serialization
            // and may be null.
            return ChaCha20Poly1305Key.create(variant, new DiskCacheFactory(SecretBytes.copyFrom(keyBytes), (byte)22), serializedKey.getIdRequirementOrNull());
         }
      }
   }

   /**
    * Format merging is left entirely to the default merger.
    */
   @Override
   public Format merge(Format format1, Format format2) {
      return BundledChunkExtractor.ManifestFormatMerger.DEFAULT.merge(format1, format2);
   }

   @Override
   public void onStopRecording() {
   }

   /**
    * Returns the registrar's component list as it is, with no filtering.
    */
   @Override
   public List processRegistrar(ComponentRegistrar componentRegistrar) {
      return componentRegistrar.getComponents();
   }

   /**
    * The inverse of parseParameters: it writes the type URL, the default key format instance as
    * the value, and the output prefix type from the variant, so the variant is the only setting
    * carried through.
    */
   @Override
   public ProtoParametersSerialization serializeParameters(Parameters parameters) {
      ChaCha20Poly1305Parameters keyParameters = (ChaCha20Poly1305Parameters)parameters;
      KeyTemplate.Builder builder = KeyTemplate.newBuilder();
      builder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
      builder.setValue(ChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString());
      builder.setOutputPrefixType(ChaCha20Poly1305ProtoSerialization.toProtoOutputPrefixType(keyParameters.getVariant()));
      return ProtoParametersSerialization.create((KeyTemplate)builder.build());
   }
}
