/*
 * Builds shared serialization descriptors once, when the class is first initialized. Seven
 * DescriptorHolder2 fields each wrap a descriptor taken from a serializer singleton. Six
 * SerialDescriptor fields copy the DESCRIPTOR of other adapter singletons. Several field names do
 * not match their sources, as the comments below show, so look at the source class, not the field
 * name, before using a field.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Reflection;
import java.util.Objects;

public abstract class TypeAdapters {
    public static final DescriptorHolder2 BOOL_CODEC;
    public static final DescriptorHolder2 DESCRIPTOR_CODEC;
    public static final DescriptorHolder2 LONG_CODEC;
    public static final DescriptorHolder2 FLOAT_CODEC;
    public static final DescriptorHolder2 DOUBLE_CODEC;
    public static final DescriptorHolder2 BYTES_CODEC;
    public static final DescriptorHolder2 STRING_CODEC;
    public static final SerialDescriptor BOOL_ADAPTER;
    public static final SerialDescriptor INT_ADAPTER;
    public static final SerialDescriptor LONG_ADAPTER;
    public static final SerialDescriptor BYTES_ADAPTER;
    public static final SerialDescriptor SHORT_ADAPTER;
    public static final SerialDescriptor CHAR_ADAPTER;
    public static final DescriptorHolder2 STRING_DESCRIPTOR;

    static {
        // A null from any requireNonNull below throws inside the static initializer. Java then
        // reports ExceptionInInitializerError, and every later use of the class throws
        // NoClassDefFoundError.
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        SerialDescriptor intDescriptor = IntValueSerializer.DESCRIPTOR;
        Objects.requireNonNull(intDescriptor);
        // BOOL_CODEC wraps the descriptor of IntValueSerializer, not a boolean one.
        BOOL_CODEC = new DescriptorHolder2(intDescriptor, (byte) 1);
        Serializer commonSerializer = CommonDefaults.INSTANCE;
        SerialDescriptor commonDescriptor = CommonDefaults.DESCRIPTOR;
        Objects.requireNonNull(commonDescriptor);
        DESCRIPTOR_CODEC = new DescriptorHolder2(commonDescriptor, (byte) 1);
        BooleanType booleanType = BooleanType.INSTANCE;
        SerialDescriptor booleanDescriptor = BooleanType.DESCRIPTOR;
        Objects.requireNonNull(booleanDescriptor);
        // LONG_CODEC wraps the descriptor of BooleanType.
        LONG_CODEC = new DescriptorHolder2(booleanDescriptor, (byte) 1);
        LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
        SerialDescriptor longDescriptor = LongValueSerializer.DESCRIPTOR;
        Objects.requireNonNull(longDescriptor);
        // FLOAT_CODEC wraps the descriptor of LongValueSerializer.
        FLOAT_CODEC = new DescriptorHolder2(longDescriptor, (byte) 1);
        DoubleValueSerializer doubleSerializer = DoubleValueSerializer.INSTANCE;
        SerialDescriptor doubleDescriptor = DoubleValueSerializer.DESCRIPTOR;
        Objects.requireNonNull(doubleDescriptor);
        DOUBLE_CODEC = new DescriptorHolder2(doubleDescriptor, (byte) 1);
        BytesSerializer bytesSerializer = BytesSerializer.INSTANCE;
        SerialDescriptor bytesDescriptor = BytesSerializer.DESCRIPTOR;
        Objects.requireNonNull(bytesDescriptor);
        BYTES_CODEC = new DescriptorHolder2(bytesDescriptor, (byte) 1);
        CharValueSerializer charSerializer = CharValueSerializer.INSTANCE;
        SerialDescriptor charDescriptor = CharValueSerializer.DESCRIPTOR;
        Objects.requireNonNull(charDescriptor);
        // STRING_CODEC wraps the descriptor of CharValueSerializer.
        STRING_CODEC = new DescriptorHolder2(charDescriptor, (byte) 1);
        BooleanArrayAdapter booleanArrayAdapter = BooleanArrayAdapter.INSTANCE;
        BOOL_ADAPTER = booleanArrayAdapter.DESCRIPTOR;
        IntAdapter intAdapter = IntAdapter.INSTANCE;
        INT_ADAPTER = intAdapter.DESCRIPTOR;
        LongAdapter longAdapter = LongAdapter.INSTANCE;
        LONG_ADAPTER = longAdapter.DESCRIPTOR;
        ByteArrayAdapter byteArrayAdapter = ByteArrayAdapter.INSTANCE;
        BYTES_ADAPTER = byteArrayAdapter.DESCRIPTOR;
        IntArrayValueSerializer intArraySerializer = IntArrayValueSerializer.INSTANCE;
        // SHORT_ADAPTER is taken from IntArrayValueSerializer.
        SHORT_ADAPTER = intArraySerializer.DESCRIPTOR;
        CharAdapter charAdapter = CharAdapter.INSTANCE;
        CHAR_ADAPTER = charAdapter.DESCRIPTOR;
        Reflection.getOrCreateKotlinClass(String.class);
        // Unlike DESCRIPTOR_CODEC, which reads the CommonDefaults.DESCRIPTOR field, this holder
        // calls getDescriptor on the same singleton and is built with byte 0 rather than 1.
        STRING_DESCRIPTOR = new DescriptorHolder2(Objects.requireNonNull(commonSerializer.getDescriptor()), (byte) 0);
    }
}
