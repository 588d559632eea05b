/*
 * Builds a serializer for SavedStateValue and its subclasses. It pairs two parallel arrays, one of
 * subclass references and one of serializers, and passes them with the base class reference to
 * SerializerDescriptorFactory, which the caller receives. The only shared state is the singleton
 * itself.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Stateless singleton reached through instance; every serializer() call builds new arrays and a
 * new factory.
 */
public final class TextFieldSerializerHolder {
	/**
	 * Created once when the class initializes; the class has no other fields.
	 */
	public static final TextFieldSerializerHolder instance = new TextFieldSerializerHolder();

	/**
	 * The base reference, the 23 subclass references and the 23 serializers are gathered here.
	 * Pairing is by position alone, so adding or removing a subclass means editing both arrays at
	 * the same index.
	 */
	public final KSerializer serializer() {
		KClass classReference = Reflection.getOrCreateKotlinClass(SavedStateValue.class);
		// each subclass is paired with the serializer at the same index below
		KClass[] types = { Reflection.getOrCreateKotlinClass(BooleanArrayValue.class), Reflection.getOrCreateKotlinClass(BooleanValue.class), Reflection.getOrCreateKotlinClass(CharArrayValue.class), Reflection.getOrCreateKotlinClass(StringArrayWrapper.class), Reflection.getOrCreateKotlinClass(ByteArrayValue.class), Reflection.getOrCreateKotlinClass(ByteValue.class), Reflection.getOrCreateKotlinClass(CharValue.class), Reflection.getOrCreateKotlinClass(FloatArrayValue.class), Reflection.getOrCreateKotlinClass(DoubleValue.class), Reflection.getOrCreateKotlinClass(FloatArrayHolder.class), Reflection.getOrCreateKotlinClass(FloatValue.class), Reflection.getOrCreateKotlinClass(IntArrayValue.class), Reflection.getOrCreateKotlinClass(IntListValue.class), Reflection.getOrCreateKotlinClass(IntValue.class), Reflection.getOrCreateKotlinClass(LongArrayValue.class), Reflection.getOrCreateKotlinClass(LongValue.class), Reflection.getOrCreateKotlinClass(UnitSerializer.class), Reflection.getOrCreateKotlinClass(BundlesValue.class), Reflection.getOrCreateKotlinClass(SavedStateListValue.class), Reflection.getOrCreateKotlinClass(SavedStateValue2.class), Reflection.getOrCreateKotlinClass(StringArrayValue.class), Reflection.getOrCreateKotlinClass(StringListValue.class), Reflection.getOrCreateKotlinClass(WrappedValue.class) };
		// The Unit serializer here is the one the delegate wraps, and it matches the
		// UnitSerializer class reference in types.
		UnitSerializer unitSerializer = UnitSerializer.INSTANCE;
		Annotation[] annotations = new Annotation[0];
		// The delegate fills index 16 of serializers, the slot paired with UnitSerializer in
		// types.
		ModelSerializerDelegate delegate = new ModelSerializerDelegate(unitSerializer, annotations);
		// The order must mirror types exactly. Inserting one entry early shifts every later pair,
		// the delegate at index 16 included, onto the wrong class while both lengths still agree.
		KSerializer[] serializers = { BooleanArraySerializer.instance, WrapperSerializer.instance, IntArraySerializer.instance, StringArrayValueSerializer.INSTANCE, IntSerializer.instance, IntListSerializer.instance, CharValueSerializer.INSTANCE, DoubleArraySerializer.INSTANCE, DoubleValueSerializer.INSTANCE, FloatArraySerializer.instance, LongArraySerializer.instance, BooleanSerializer.instance, ShortSerializer.instance, ValueSerializer.INSTANCE, FloatSerializer.instance, LongValueSerializer.INSTANCE, delegate, BundlesSerializer.INSTANCE, SavedStateSerializer.instance, SavedStateListSerializer.instance, StringArrayWrapperSerializer.INSTANCE, ValueWrapperSerializer.INSTANCE, ValueSerializer2.instance };
		// An empty array, like the one given to the delegate, so no annotations reach the factory.
		Annotation[] annotations1 = new Annotation[0];
		// Each call returns a new factory over fresh arrays, so callers never share these arrays.
		return new SerializerDescriptorFactory(classReference, types, serializers, annotations1);
	}
}
