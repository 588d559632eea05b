package app.core;

import app.core.ALEsWlng8Jta3snvjH;
import app.core.BwHWAF7Q2KwQK2mc7Z;
import app.core.C5j6ykBSqQilV7kwQX;
import app.core.OlVZ3xKTmowzZA7rAl;
import app.core.RsUi917ls1n2mYTXxg;
import app.core.S31ghEowicsvfYpVUI;
import app.core.UY166iRfqALLnztjj9;
import app.core.bP6H4SNWgbeIlNZXyn;
import app.core.de0LMWz9yvcRhac0OE;
import app.core.lv;
import app.core.pskRKED1uj4fprE1DC;
import app.core.r5yS2bfVPCC4ivalcG;
import app.core.wq0;

public final class BooleanFlagsSerializer implements r5yS2bfVPCC4ivalcG {
    public static final BooleanFlagsSerializer INSTANCE = new BooleanFlagsSerializer();

    private static final wq0 descriptor;

    static {
        // The descriptor has one element, "value", at index 0. The count 1 must match the elements
        // added.
        lv it = new lv("lanteMex.ALEsWlng8Jta3snvjH", INSTANCE, 1);
        it.dzSOdcapWE0AJFZtSH("value", false);
        descriptor = it;
    }

    public BooleanFlagsSerializer() {
    }

    @Override
    public final OlVZ3xKTmowzZA7rAl[] childSerializers() {
        // The serializer order follows the element indexes, so index 0 uses this entry.
        return new OlVZ3xKTmowzZA7rAl[]{UY166iRfqALLnztjj9.EygNpP5QQLZqvsQ7ZA};
    }

    @Override
    public final Object deserialize(S31ghEowicsvfYpVUI decoder) {
        wq0 serialDesc = descriptor;
        C5j6ykBSqQilV7kwQX compositeDecoder = decoder.rhX8YioBegr6AUv9Lo(serialDesc);
        boolean[] value = null;
        boolean reading = true;
        // Bit mask of the elements that were present.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.BKidiz6cu0gBkBiTi5(serialDesc);
            // -1 ends the element loop; any index other than 0 is rejected with an exception.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new de0LMWz9yvcRhac0OE(index);
            } else {
                value = (boolean[]) compositeDecoder.v6owtiv0OQY5H6FOAi(serialDesc, 0, UY166iRfqALLnztjj9.EygNpP5QQLZqvsQ7ZA, value);
                // If element 0 never appears, value stays null and the mask stays 0. Both are
                // passed to the constructor as they are.
                seenMask = 1;
            }
        }
        // The composite decoder is ended only after every element is read.
        compositeDecoder.fqgfJP0XvsUMBqsh4U(serialDesc);
        return new ALEsWlng8Jta3snvjH(seenMask, value);
    }

    @Override
    public final wq0 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(pskRKED1uj4fprE1DC encoder, Object value) {
        ALEsWlng8Jta3snvjH holder = (ALEsWlng8Jta3snvjH) value;
        holder.getClass();
        wq0 serialDesc = descriptor;
        RsUi917ls1n2mYTXxg compositeEncoder = encoder.rhX8YioBegr6AUv9Lo(serialDesc);
        boolean[] flags = holder.value;
        ((BwHWAF7Q2KwQK2mc7Z) compositeEncoder).V8fZn7C0Up8JuQKusi(serialDesc, 0, UY166iRfqALLnztjj9.EygNpP5QQLZqvsQ7ZA, flags);
        compositeEncoder.fqgfJP0XvsUMBqsh4U(serialDesc);
    }

    @Override
    public final OlVZ3xKTmowzZA7rAl[] typeParametersSerializers() {
        return bP6H4SNWgbeIlNZXyn.EygNpP5QQLZqvsQ7ZA;
    }
}
