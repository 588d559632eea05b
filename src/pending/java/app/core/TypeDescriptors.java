/*
 * Builds shared kotlinx.serialization descriptors once, at class load, for CharSequence,
 * Parcelable, Serializable and IBinder values, and for Parcelable and CharSequence variants, lists
 * included. Nullable variants take the descriptor of a PolymorphicSerializer, while non-null
 * variants use DefaultParcelableSerializer or CharSequenceSerializer, and each variant is wrapped
 * in a DescriptorHolder2 tagged 0 for single-value fields and 1 for list fields. The last three
 * descriptors come from serializers built by a companion factory around Parcelable element
 * serializers. All fields are static final and are set in textual order within the static block,
 * so nothing is computed on later access.
 */
package app.core;

import androidx.savedstate.serialization.serializers.CharSequenceSerializer;
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Declared abstract and holding only statics, it is used through its fields without instances.
 */
public abstract class TypeDescriptors {
    public static final SerialDescriptor charSequenceDescriptor;
    public static final SerialDescriptor parcelableDescriptor;
    public static final SerialDescriptor serializableDescriptor;
    public static final SerialDescriptor binderDescriptor;
    public static final DescriptorHolder2 parcelableNonNullType;
    public static final DescriptorHolder2 parcelableNullableType;
    public static final DescriptorHolder2 parcelableNonNullListType;
    public static final DescriptorHolder2 parcelableNullableListType;
    public static final DescriptorHolder2 charSequenceNonNullType;
    public static final DescriptorHolder2 charSequenceNullableType;
    public static final DescriptorHolder2 charSequenceListType;
    public static final DescriptorHolder2 charSequenceNullableListType;
    public static final SerialDescriptor parcelableSerializerDescriptor;
    public static final SerialDescriptor parcelableListSerializerDescriptor;
    public static final SerialDescriptor parcelableNullableSerializerDescriptor;

    static {
        // One local is reused for each new PolymorphicSerializer, but each field still gets the
        // descriptor of its own freshly built serializer.
        KSerializer classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CharSequence.class));
        // Each polymorphic descriptor is keyed by its base class, so these four differ only in the
        // class passed in.
        charSequenceDescriptor = classSerializer.getDescriptor();
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class));
        parcelableDescriptor = classSerializer.getDescriptor();
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Serializable.class));
        serializableDescriptor = classSerializer.getDescriptor();
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(IBinder.class));
        binderDescriptor = classSerializer.getDescriptor();
        KSerializer parcelableSerializer = DefaultParcelableSerializer.INSTANCE;
        Reflection.getOrCreateKotlinClass(Parcelable.class);
        // The non-null Parcelable single and list holders share DefaultParcelableSerializer's
        // descriptor and differ only in the tag byte.
        parcelableNonNullType = new DescriptorHolder2(parcelableSerializer.getDescriptor(), (byte) 0);
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class));
        Reflection.getOrCreateKotlinClass(Parcelable.class);
        // requireNonNull turns a null descriptor into NullPointerException, which fails the static
        // initializer with ExceptionInInitializerError and leaves the class unusable.
        parcelableNullableType = new DescriptorHolder2(Objects.requireNonNull(classSerializer.getDescriptor()), (byte) 0);
        parcelableNonNullListType = new DescriptorHolder2(parcelableSerializer.getDescriptor(), (byte) 1);
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class));
        parcelableNullableListType = new DescriptorHolder2(Objects.requireNonNull(classSerializer.getDescriptor()), (byte) 1);
        KSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
        Reflection.getOrCreateKotlinClass(CharSequence.class);
        charSequenceNonNullType = new DescriptorHolder2(Objects.requireNonNull(charSequenceSerializer.getDescriptor()), (byte) 0);
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CharSequence.class));
        Reflection.getOrCreateKotlinClass(CharSequence.class);
        charSequenceNullableType = new DescriptorHolder2(Objects.requireNonNull(classSerializer.getDescriptor()), (byte) 0);
        // Reading listDescriptor first initializes CharSequenceSerializers, so that class must not
        // depend on this one during its own static setup.
        charSequenceListType = new DescriptorHolder2(Objects.requireNonNull(CharSequenceSerializers.listDescriptor), (byte) 1);
        classSerializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CharSequence.class));
        charSequenceNullableListType = new DescriptorHolder2(Objects.requireNonNull(classSerializer.getDescriptor()), (byte) 1);
        // The companion is reached through SerializerFactory but typed as the SparseArraySurrogate
        // companion; its serializer method wraps the given element serializer.
        androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate.Companion factory = SerializerFactory.Companion;
        // Descriptors are built around three element serializers: concrete Parcelable, polymorphic
        // Parcelable, and nullable polymorphic Parcelable.
        parcelableSerializerDescriptor = factory.serializer(parcelableSerializer).getDescriptor();
        parcelableListSerializerDescriptor = factory.serializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class))).getDescriptor();
        // getNullable wraps the polymorphic serializer so that null elements are accepted, which
        // is the only difference from the previous descriptor.
        parcelableNullableSerializerDescriptor = factory.serializer(BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class)))).getDescriptor();
    }
}
