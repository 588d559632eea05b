/*
 * Bundles Tink KMS key and parameter conversions, Media3 playback factories and listeners, a
 * Firebase event encoder, an executor shutdown hook and a permission callback into a single class.
 * For KMS keys, createPrimitive turns a ProtoKeySerialization into a key object and transform
 * turns one back, while the two encrypt overloads make the same round trip for parameters through
 * KeyTemplate protos. constructPrimitive resolves an Aead for a wrapped legacy key, then checks
 * its output prefix. The static helpers at the end build exception messages by plain
 * concatenation, and sneakyThrow lets checked exceptions leave methods that do not declare them.
 */
package app.core;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import cv.tvplus.MainActivity;
import cv.tvplus.service.MusicPlaybackService;

import java.net.ProtocolException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many unrelated interfaces. Methods that switch on type pick their behaviour by
 * the byte given at construction, and the other methods ignore it.
 */
public final class LegacyKmsKeyManager implements PrimitiveFactory, BlobEncrypter, EncryptionPrimitive, CheckedTransform, MediaCodecSelector, ExoMediaDrm.Provider, HlsPlaylistTracker.Factory, Consumer, LoudnessCodecController.LoudnessParameterUpdateListener, com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction, ResultCallback3, ProgressiveMediaExtractor.Factory, ValueMapper2, Id3Decoder.FramePredicate {
    /**
     * Set once in the constructor and read only by transform, acquireExoMediaDrm, getDecoderInfos
     * and createPrimitive. The switches name values 0, 3, 5, 6, 8, 15 and 16, and any other value
     * takes the default branch of whichever switch reads it.
     */
    public final byte type;

    /**
     * Any byte is accepted with no range check, so an unlisted value quietly selects every default
     * branch.
     */
    public LegacyKmsKeyManager(byte b) {
        this.type = b;
    }

    /**
     * Type 3 expects a KmsEnvelopeKey and re-serializes its envelope parameters as remote key
     * material. Every other type expects a ProtoKeyWrapper and returns its stored key unchanged.
     */
    @Override
    public final com.google.crypto.tink.internal.ProtoKeySerialization transform(com.google.crypto.tink.Key blockingRunner) throws GeneralSecurityException {
        switch (this.type) {
            case 3:
                // A type-3 instance handed any other Key subclass fails here with
                // ClassCastException.
                KmsEnvelopeKey kmsEnvelopeKey = (KmsEnvelopeKey) blockingRunner;
                com.google.crypto.tink.proto.KmsEnvelopeAeadKey.Builder newBuilder = com.google.crypto.tink.proto.KmsEnvelopeAeadKey.newBuilder();
                // parseFormat maps the envelope parameters back to the proto format, and that
                // format is the only content of the serialized key, hence the REMOTE material type
                // below.
                com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat format = EnvelopeParamsConverter.parseFormat(kmsEnvelopeKey.envelope);
                                newBuilder.setParams(format);
                // The output prefix comes from toKeyStatus on the envelope status, and
                // idRequirement passes through as is. Tink's create rejects a RAW prefix paired
                // with a non-null id, and any other prefix paired with a null one.
                return com.google.crypto.tink.internal.ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((com.google.crypto.tink.proto.KmsEnvelopeAeadKey) newBuilder.build()).toByteString(), com.google.crypto.tink.proto.KeyData.KeyMaterialType.REMOTE, EnvelopeParamsConverter.toKeyStatus(kmsEnvelopeKey.envelope.status), kmsEnvelopeKey.idRequirement);
            default:
                // The default branch returns the wrapper's own serialization field rather than
                // building a new one.
                com.google.crypto.tink.internal.ProtoKeySerialization serializedKey = ((com.google.crypto.tink.internal.LegacyProtoKey) blockingRunner).serialization;
                // Fails fast when the key material type is missing.
                serializedKey.getKeyMaterialType().ordinal();
                return serializedKey;
        }
    }

    /**
     * The output prefix ordinal picks the check. Ordinals 1 to 4 are accepted, and 2 and 4 share
     * the primaryFor check. Any other ordinal is rejected with a security failure.
     */
    @Override
    public final Object constructPrimitive(com.google.crypto.tink.Key blockingRunner) throws GeneralSecurityException {
        // Every type casts to LegacyProtoKey here, so other Key classes fail with
        // ClassCastException.
        com.google.crypto.tink.internal.ProtoKeySerialization serializedKey = ((com.google.crypto.tink.internal.LegacyProtoKey) blockingRunner).serialization;
        Integer idRequirement = serializedKey.getIdRequirementOrNull();
        // Dereferences the material type so a key without one throws before any lookup happens.
        serializedKey.getKeyMaterialType().ordinal();
        // The lookup is keyed first by primitive class and type URL, then by the serialized key
        // bytes.
        com.google.crypto.tink.Aead aeadPrimitive = (com.google.crypto.tink.Aead) PrimitiveCatalog.GLOBAL.lookup(com.google.crypto.tink.Aead.class, serializedKey.getTypeUrl()).lookup(serializedKey.getValue());
        // In Tink's OutputPrefixType order, 1 is TINK, 2 LEGACY, 3 RAW and 4 CRUNCHY. Both 0
        // (UNKNOWN_PREFIX) and the protobuf UNRECOGNIZED value fall into the rejecting branch.
        int ordinal = serializedKey.getOutputPrefixType().ordinal();
        if (ordinal == 1) {
            KeysetHandleOps.keyFor(idRequirement).validate();
        } else if (ordinal == 2) {
            KeysetHandleOps.primaryFor(idRequirement).validate();
        } else if (ordinal == 3) {
            // RAW keys carry no id prefix, so this branch uses a fixed check and ignores
            // idRequirement.
            KeysetHandleOps.RAW.validate();
        } else if (ordinal == 4) {
            KeysetHandleOps.primaryFor(idRequirement).validate();
        } else {
            ThrowHelper.throwSecurityFailure("unknown output prefix type");
            // Reached only if the helper returns; the compiler cannot tell that it always throws.
            return null;
        }
        // A new KeyPrimitive is created on every call that passes the prefix check.
        return new KeyPrimitive();
    }

    /**
     * Only the envelope type URL is accepted. A parse failure is rethrown as
     * GeneralSecurityException with the cause kept, and any other URL goes to the illegal-argument
     * helper.
     */
    @Override
    public final com.google.crypto.tink.Parameters encrypt(com.google.crypto.tink.internal.ProtoParametersSerialization plaintext) throws GeneralSecurityException {
        // The template value holds the serialized KmsEnvelopeAeadKeyFormat bytes, and its output
        // prefix type is handed to fromProto alongside them.
        com.google.crypto.tink.proto.KeyTemplate proto = plaintext.getKeyTemplate();
        if (proto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                // Parsing uses an empty extension registry, and fromProto then merges the parsed
                // format with the template's prefix type into Parameters.
                return EnvelopeParamsConverter.fromProto(com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat.parseFrom(proto.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry()), proto.getOutputPrefixType());
            } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
            }
        }
        ThrowHelper.throwIllegalArgumentMessage(proto.getTypeUrl(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
        return null;
    }

    /**
     * shutdown stops new submissions and lets already queued tasks run, but returns without
     * waiting for them. An argument that is not an ExecutorService throws ClassCastException.
     */
    @Override
    public final void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    /**
     * Only type 6 turns any creation failure into a DummyExoMediaDrm. Every other type lets the
     * exception propagate to the caller.
     */
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        switch (this.type) {
            case 6:
                // Throws NullPointerException on a null UUID before the framework is touched.
                uuid.getClass();
                try {
                    return FrameworkMediaDrm.newInstance(uuid);
                } catch (Exception e) {
                    return new DummyExoMediaDrm();
                }
            // Type 8 and the default branch behave the same way. The checked
            // UnsupportedDrmException is rethrown undeclared through sneakyThrow, and other
            // runtime exceptions propagate untouched.
            case 8:
                uuid.getClass();
                try {
                    return FrameworkMediaDrm.newInstance(uuid);
                } catch (UnsupportedDrmException e) {
                    throw LegacyKmsKeyManager.<RuntimeException>sneakyThrow(e);
                }
            default:
                uuid.getClass();
                try {
                    return FrameworkMediaDrm.newInstance(uuid);
                } catch (UnsupportedDrmException e) {
                    throw LegacyKmsKeyManager.<RuntimeException>sneakyThrow(e);
                }
        }
    }

    /**
     * Encodes the Firebase messaging event extension to bytes, and a non-extension argument throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object extension) {
        return ((MessagingClientEventExtension) extension).toByteArray();
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Delegates to the MediaParser-backed adapter, which relies on the Android MediaParser API
        // available from API level 30.
        return MediaParserExtractorAdapter.FACTORY.createProgressiveMediaExtractor(playerId);
    }

    /**
     * The first three arguments are null-checked here; cmcdConfiguration and supplier2 are passed
     * through unchecked.
     */
    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, com.google.common.base.Supplier<androidx.media3.exoplayer.util.ReleasableExecutor> supplier2) {
        hlsDataSourceFactory.getClass();
        loadErrorHandlingPolicy.getClass();
        hlsPlaylistParserFactory.getClass();
        // Each call builds a fresh tracker, and the factory itself keeps no state between calls.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, 8.0d, supplier2);
    }

    /**
     * The reflective result is cast to Boolean and unboxed, so a target that returns null would
     * throw NullPointerException here.
     */
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE (lambda$static$1) is private.
        return (Boolean) callHiddenStatic(Mp3Extractor.class, "lambda$static$1", majorVersion, id0, id1, id2, id3);
    }

    /**
     * The result is cast to Boolean before being passed to MainActivity's static handler, so any
     * other result type throws ClassCastException.
     */
    @Override
    public final void onResult(Object granted) {
        MainActivity.onNotificationPermissionResult((Boolean) granted);
    }

    /**
     * Type 15 queries MediaCodecUtil directly and skips the default selector. Types 5 and the
     * default both go through MediaCodecSelector.DEFAULT.
     */
    @Override
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        switch (this.type) {
            case 5: {
                // The explicit null check makes a null MIME type fail before any codec query,
                // whereas types 15 and 16 pass the value through unchecked.
                mimeType.getClass();
                List<MediaCodecInfo> decoderInfos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
                decoderInfos.getClass();
                decoderInfos.isEmpty();
                return decoderInfos;
            }
            case 15:
                return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            // PREFER_SOFTWARE queries the same decoders as DEFAULT but moves software decoders to
            // the front of the list.
            case 16:
                return MediaCodecSelector.PREFER_SOFTWARE.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            default: {
                boolean flag = MusicPlaybackService.playbackFlag;
                mimeType.getClass();
                return MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            }
        }
    }

    /**
     * Type 0 parses legacy KMS AEAD keys, and every other type parses envelope keys. Both accept
     * only proto version 0 and wrap parse errors in GeneralSecurityException.
     */
    @Override
    public final com.google.crypto.tink.Key createPrimitive(com.google.crypto.tink.internal.Serialization textDecorationProvider) throws GeneralSecurityException {
        byte b = this.type;
        com.google.crypto.tink.aead.AeadKey descriptorHolder = null;
        // Every type casts to ProtoKeySerialization first, so other Serialization kinds fail with
        // ClassCastException.
        com.google.crypto.tink.internal.ProtoKeySerialization serializedKey = (com.google.crypto.tink.internal.ProtoKeySerialization) textDecorationProvider;
        switch (b) {
            case 0:
                // Only the KmsAeadKey URL is parsed, and any nonzero version is rejected with the
                // whole parsed proto in the message.
                if (serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        com.google.crypto.tink.proto.KmsAeadKey kmsAeadKey = com.google.crypto.tink.proto.KmsAeadKey.parseFrom(serializedKey.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (kmsAeadKey.getVersion() == 0) {
                            // The params are built from the key URI plus the access mode that
                            // KeyAccessFactory derives from the output prefix type, and the id
                            // requirement is passed on unchanged.
                            descriptorHolder = KeyHolderFactory.create(new KmsAeadParams(kmsAeadKey.getParams().getKeyUri(), KeyAccessFactory.forType(serializedKey.getOutputPrefixType())), serializedKey.getIdRequirementOrNull());
                        } else {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + kmsAeadKey);
                        }
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                } else {
                    Intrinsics.throwIllegalArgument("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                // Null here means the wrong-type-URL helper returned instead of throwing.
                return descriptorHolder;
            default:
                // Every type other than 0, type 3 included, lands here, and this branch is the
                // parsing counterpart of transform's case 3.
                if (serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        com.google.crypto.tink.proto.KmsEnvelopeAeadKey versionedParams = com.google.crypto.tink.proto.KmsEnvelopeAeadKey.parseFrom(serializedKey.getValue(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (versionedParams.getVersion() == 0) {
                            // fromProto performs the same conversion that the parameters encrypt
                            // uses, so keys and templates produce equal parameters for equal
                            // format bytes.
                            descriptorHolder = KmsEnvelopeKey.create(EnvelopeParamsConverter.fromProto(versionedParams.getParams(), serializedKey.getOutputPrefixType()), serializedKey.getIdRequirementOrNull());
                        } else {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + versionedParams);
                        }
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                } else {
                    Intrinsics.throwIllegalArgument("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return descriptorHolder;
        }
    }

    @Override
    public final Bundle onLoudnessParameterUpdate(Bundle bundle) {
        // Defers to the listener's DEFAULT, so this class adds no loudness handling of its own.
        return LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT.onLoudnessParameterUpdate(bundle);
    }

    /**
     * Builds the proto with the envelope type URL, the serialized format, and the status mapped
     * from the parameters. This mirrors the parse in the other encrypt.
     */
    @Override
    public final com.google.crypto.tink.internal.ProtoParametersSerialization encrypt(com.google.crypto.tink.Parameters kmsParams) throws GeneralSecurityException {
        // Any Parameters subclass other than KmsEnvelopeParams throws ClassCastException here.
        KmsEnvelopeParams params = (KmsEnvelopeParams) kmsParams;
        com.google.crypto.tink.proto.KeyTemplate.Builder newBuilder = com.google.crypto.tink.proto.KeyTemplate.newBuilder();
        newBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        newBuilder.setValue(EnvelopeParamsConverter.parseFormat(params).toByteString());
        // The same toKeyStatus mapping that transform applies to a key's status chooses the
        // template's output prefix type here.
        newBuilder.setOutputPrefixType(EnvelopeParamsConverter.toKeyStatus(params.status));
        // The type URL set above is exactly what the other encrypt checks before parsing, so the
        // two overloads round-trip.
        return com.google.crypto.tink.internal.ProtoParametersSerialization.create((com.google.crypto.tink.proto.KeyTemplate) newBuilder.build());
    }

    /**
     * Every throw helper is declared void yet never returns. Arguments are joined with no
     * separator, so prefix "n=" with 1, 2, 3, 4, 5 gives "n=12345".
     */
    public static void throwArgumentList(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        // A null argument appears in the message as the text null.
        StringBuilder append = new StringBuilder(prefix).append(first);
        append.append(second);
        append.append(third);
        append.append(fourth);
        append.append(fifth);
        throw new IllegalArgumentException(append.toString());
    }

    /**
     * The two values are joined with no prefix, so "abc" and 7 give the message "abc7".
     */
    public static void throwArgumentPair(Object first, Object second) {
        String sb = new StringBuilder().append(first).append(second).toString();
        throw new IllegalArgumentException(sb);
    }

    /**
     * The code is appended after the message, so "bad code " with 42 gives "bad code 42".
     */
    public static void throwIllegalArgumentCode(int code, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(code).toString());
    }

    /**
     * The index is 1-based only if callers pass it so; it is printed as given.
     */
    public static void throwNullSubfield(int index, Object source) {
        // For example, index 2 with source x gives "Source subfield 2 is present but null: x".
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + source);
    }

    /**
     * Lets a checked ProtocolException escape from callers that do not declare it. The outer throw
     * exists only to satisfy the compiler.
     */
    public static void throwProtocolError(String message) {
        throw LegacyKmsKeyManager.<RuntimeException>sneakyThrow(new ProtocolException(message));
    }

    /**
     * Builds the prefix followed by three values, with no separators, and throws
     * IllegalStateException rather than IllegalArgumentException.
     */
    public static void throwStateList(String prefix, Object first, Object second, Object third) {
        StringBuilder append = new StringBuilder(prefix).append(first);
        append.append(second);
        append.append(third);
        String sb = append.toString();
        throw new IllegalStateException(sb);
    }

    public static void throwStateWithCode(int code, Object detail, String prefix) {
        // The order is prefix, code, detail, so prefix "err ", code 5 and detail "!" give "err
        // 5!".
        throw new IllegalStateException(new StringBuilder(prefix).append(code).append(detail).toString());
    }

    /**
     * Four values follow the prefix, each appended via StringBuilder.append with no separator.
     */
    public static void throwStateWithFields(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder append = new StringBuilder(prefix).append(first);
        append.append(second);
        append.append(third);
        append.append(fourth);
        throw new IllegalStateException(append.toString());
    }

    public static void throwStateWithMessage(String prefix, Object first, Object second, Object third) {
        // Produces the same message as throwStateList, built as a single chained expression.
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the original throwable is thrown
        // unchanged whatever T is bound to. The RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Finds a declared static method taking five int parameters, opens it with setAccessible, and
     * invokes it on a null receiver with the boxed arguments.
     */
    private static Object callHiddenStatic(Class<?> owner, String name, int a, int b, int c, int d, int e) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, int.class, int.class, int.class, int.class, int.class);
            method.setAccessible(true);
            return method.invoke(null, a, b, c, d, e);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            // A failure thrown by the target itself is unwrapped from InvocationTargetException
            // and rethrown as its own type.
            throw LegacyKmsKeyManager.<RuntimeException>sneakyThrow(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            // A missing method or refused access is wrapped in IllegalStateException, keeping the
            // reflective exception as the cause.
            throw new IllegalStateException(ex);
        }
    }
}
