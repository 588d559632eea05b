package app.core;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyConfig extends Message2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile PagerMarker PARSER;
    private int bitField0_;
    private int keySize_;
    private ParamsMessage2 params_;
    private static final KeyConfig DEFAULT_INSTANCE = new KeyConfig();

    static {
        Message2.registerDefaultInstance(KeyConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int ordinal) {
        switch (MethodDispatch.ordinalOf(ordinal)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "keySize_", "params_"});
            case 3:
                return new KeyConfig();
            case 4:
                return new KeyConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PagerMarker pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (KeyConfig.class) {
                        pagerMarker = PARSER;
                        if (pagerMarker == null) {
                            pagerMarker = new InstanceParser();
                            PARSER = pagerMarker;
                        }
                    }
                }
                return pagerMarker;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final ParamsMessage2 getParams() {
        ParamsMessage2 paramsMessage2 = this.params_;
        return paramsMessage2 == null ? ParamsMessage2.getDefaultInstance() : paramsMessage2;
    }

    public final void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    public final void setParams(ParamsMessage2 paramsMessage2) {
        this.params_ = paramsMessage2;
        this.bitField0_ |= 1;
    }

    public static KeyConfigBuilder newBuilder() {
        return (KeyConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static KeyConfig parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyConfig) Message2.parsePartialFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }
}
