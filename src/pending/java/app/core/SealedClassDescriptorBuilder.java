/*
 * Supplies the body for a sealed class serializer's descriptor, run as a builder callback. The
 * outer pass adds the two fixed elements and the serializer's annotations. It also creates the
 * nested descriptor, whose builder is a second instance of this class. Both passes read the same
 * serializer: its base class, annotations and serial-name map.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * caseId 0 builds the outer descriptor with "type" and "value" elements. Any other id adds one
 * element per subclass serializer to the nested descriptor.
 */
public final class SealedClassDescriptorBuilder implements Function1 {
    /**
     * Only 0 selects the outer layout; every other value falls to the per-subclass branch.
     */
    public final byte caseId;
    public final SealedClassSerializer serializer;

    public SealedClassDescriptorBuilder(SealedClassSerializer sealedSerializer, byte b) {
        this.caseId = b;
        this.serializer = sealedSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        SealedClassSerializer sealedSerializer = this.serializer;
        // A non-builder argument throws ClassCastException here, before either branch runs.
        ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (b) {
            case 0:
                // Calling getClass forces a NullPointerException at once if the builder is null.
                serialDescriptorBuilder.getClass();
                // A required String element with no annotations, since isOptional is false.
                serialDescriptorBuilder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                // The nested builder gets id 1, so it takes the default branch. Its name wraps the
                // outer one, for example "kotlinx.serialization.Sealed<Shape>".
                serialDescriptorBuilder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + sealedSerializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new SealedClassDescriptorBuilder(sealedSerializer, (byte) 1)), CollectionsKt.emptyList(), false);
                List list = sealedSerializer._annotations;
                // Fails fast on a null annotation list before it is set on the outer descriptor.
                list.getClass();
                serialDescriptorBuilder.setAnnotations(list);
                return unitValue;
            default:
                serialDescriptorBuilder.getClass();
                // Elements are added in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) sealedSerializer.serialName2Serializer.entrySet()) {
                    // Map keys are unique, so element names never collide, and each takes its
                    // subclass serializer's descriptor.
                    serialDescriptorBuilder.element((String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor(), CollectionsKt.emptyList(), false);
                }
                // The callback returns Unit.
                return unitValue;
        }
    }
}
