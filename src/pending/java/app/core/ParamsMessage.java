package app.core;

import app.core.D6oOTcms9UFW9zRt8T;
import app.core.gmMNw5GqFB8ssjZfMV;

public final class ParamsMessage extends Message2 {
    private int bitField0_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile PagerMarker PARSER;
    private Params params_;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();
    private int version_;

    static {
        Message2.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public final Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }

    public final void setParams(Params value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    public static ParamsMessage parseFrom(gmMNw5GqFB8ssjZfMV data, D6oOTcms9UFW9zRt8T extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return (ParamsMessage) Message2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.core.Message2
    public final Object dynamicMethod(int methodToInvoke) {
        switch (ProtoUtil.getMethodOrdinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "params_", "version_"});
            case 3:
                return new ParamsMessage();
            case 4:
                return new ParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PagerMarker pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (ParamsMessage.class) {
                        pagerMarker = PARSER;
                        if (pagerMarker == null) {
                            pagerMarker = new ParamsParser();
                            PARSER = pagerMarker;
                        }
                    }
                }
                return pagerMarker;
            default:
                throw null;
        }
    }
}
