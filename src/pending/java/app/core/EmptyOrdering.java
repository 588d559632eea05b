package app.core;

public final class EmptyOrdering extends DecoderBase {
    public static final ColorQuantizer DEFAULT_ORDER;
    public static final EmptyOrdering INSTANCE;

    static {
        INSTANCE = new EmptyOrdering();
        DEFAULT_ORDER = PagerDefaults2.DEFAULT_FLING_BEHAVIOR;
    }

    @Override
    public final int nextElementIndex(ElementDescriptor descriptor) {
        return -1;
    }

    @Override
    public final ColorQuantizer getOrdering() {
        return DEFAULT_ORDER;
    }
}
