package app.core;

import java.lang.annotation.Annotation;

/**
 * Stateless singleton reached through instance; every serializer() call builds new arrays and a
 * new factory.
 */
public final class TextFieldSerializerHolder {
	public static final TextFieldSerializerHolder instance = new TextFieldSerializerHolder();

	public final Serializer serializer() {
		ClassReference2 classReference = ClassNames.instance(SavedStateValue.class);
		// each subclass is paired with the serializer at the same index below
		ComponentContext[] types = { ClassNames.instance(BooleanArrayValue.class), ClassNames.instance(BooleanValue.class), ClassNames.instance(CharArrayValue.class), ClassNames.instance(StringArrayWrapper.class), ClassNames.instance(ByteArrayValue.class), ClassNames.instance(ByteValue.class), ClassNames.instance(CharValue.class), ClassNames.instance(FloatArrayValue.class), ClassNames.instance(DoubleValue.class), ClassNames.instance(FloatArrayHolder.class), ClassNames.instance(FloatValue.class), ClassNames.instance(IntArrayValue.class), ClassNames.instance(IntListValue.class), ClassNames.instance(IntValue.class), ClassNames.instance(LongArrayValue.class), ClassNames.instance(LongValue.class), ClassNames.instance(UnitSerializer.class), ClassNames.instance(BundlesValue.class), ClassNames.instance(SavedStateListValue.class), ClassNames.instance(SavedStateValue2.class), ClassNames.instance(StringArrayValue.class), ClassNames.instance(StringListValue.class), ClassNames.instance(ValueWrapper.class) };
		UnitSerializer unitSerializer = UnitSerializer.INSTANCE;
		Annotation[] annotations = new Annotation[0];
		// The delegate fills index 16 of serializers, the slot paired with UnitSerializer in
		// types.
		ModelSerializerDelegate delegate = new ModelSerializerDelegate(unitSerializer, annotations);
		Serializer[] serializers = { BooleanArraySerializer.instance, WrapperSerializer.instance, IntArraySerializer.instance, StringArrayValueSerializer.instance, IntSerializer.instance, IntListSerializer.instance, CharValueSerializer.instance, DoubleArraySerializer.instance, DoubleValueSerializer.instance, FloatArraySerializer.instance, LongArraySerializer.instance, BooleanSerializer.instance, ShortSerializer.instance, ValueSerializer.instance, FloatSerializer.instance, LongValueSerializer.instance, delegate, BundlesSerializer.instance, SavedStateSerializer.instance, SavedStateListSerializer.instance, StringArrayWrapperSerializer.instance, ValueWrapperSerializer.instance, ValueSerializer2.instance };
		Annotation[] annotations1 = new Annotation[0];
		// Each call returns a new factory over fresh arrays, so callers never share these arrays.
		return new SerializerDescriptorFactory(classReference, types, serializers, annotations1);
	}
}
