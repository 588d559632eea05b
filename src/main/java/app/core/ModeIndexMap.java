package app.core;

public abstract class ModeIndexMap {
    public static final int[] indexMap;

    // Maps enum ordinals to switch case numbers.
    static {
        int[] iArr = new int[ProtoUtil.enumValues(3).length];
        try {
            // Ordinal 0 maps to case 1. Every other ordinal stays 0, which matches no case.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        indexMap = iArr;
    }
}
