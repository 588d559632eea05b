package app.core;

public abstract class ComposeSwitchMap {
    public static final int[] switchMap;

    // Maps the first ordinal to the first switch branch.
    static {
        // Sized by the ordinal count; every ordinal except the first keeps 0.
        int[] array = new int[ProtoUtil.valuesFor(2).length];
        try {
            array[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMap = array;
    }
}
