package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * caseId 0 builds the outer descriptor with "type" and "value" elements. Any other id adds one
 * element per subclass serializer to the nested descriptor.
 */
public final class SealedClassDescriptorBuilder implements Function1 {
    public final byte caseId;
    public final SealedSerializer serializer;

    public SealedClassDescriptorBuilder(SealedSerializer sealedSerializer, byte b) {
        this.caseId = b;
        this.serializer = sealedSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        SealedSerializer sealedSerializer = this.serializer;
        SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
        switch (b) {
            case 0:
                serialDescriptorBuilder.getClass();
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "type", CommonDefaults.STRING);
                // The nested builder gets id 1, so it takes the default branch. Its name wraps the
                // outer one, for example "kotlinx.serialization.Sealed<Shape>".
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "value", CompositeEncoderImpl.buildSerialDescriptor("kotlinx.serialization.Sealed<" + sealedSerializer.descriptor.getSerialName() + ">", DefaultByteHolder.INSTANCE, new SerialDescriptor[0], new SealedClassDescriptorBuilder(sealedSerializer, (byte) 1)));
                List list = sealedSerializer.annotations;
                list.getClass();
                serialDescriptorBuilder.annotations = list;
                return unitValue;
            default:
                serialDescriptorBuilder.getClass();
                // Elements are added in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) sealedSerializer.serializers.entrySet()) {
                    SerialDescriptorBuilder.element(serialDescriptorBuilder, (String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
                }
                return unitValue;
        }
    }
}
