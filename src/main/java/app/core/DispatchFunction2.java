package app.core;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour depends on kind; target must have the type that kind's branch casts
 * to. Kind 12 names one element of a SerialDescriptorImpl for its toString; kind 21 describes one
 * speech-model file for the crash keys of HttpFlagsUtil.reportSttCrashKeys.
 */
public final class DispatchFunction2 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 12: {
                // kotlinx SerialDescriptorImpl.toString: "name: serialName" per element index.
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                int index = ((Number) o).intValue();
                SerialDescriptor element = descriptor.getElementDescriptor(index);
                return descriptor.getElementName(index) + ": " + element.getSerialName();
            }
            default: {
                // The file's name and the size on disk of its copy in the model directory.
                ModelManager modelManager = (ModelManager) this.target;
                SttFile file = (SttFile) o;
                return file.name + ":" + modelManager.modelFile(file.name).length();
            }
        }
    }
}
