/*
 * Builder subclass adding setDuration, which ORs 0x80000 into the message's bit flags before
 * storing the long, leaving other bits unchanged.
 */
package app.core;

public final class TimestampBuilder extends ads_mobile_sdk.au0 {
    public TimestampBuilder(ads_mobile_sdk.cu0 prototype) {
        super(prototype);
    }

    public final void setDuration(long v) {
        b();
        ads_mobile_sdk.pd message = (ads_mobile_sdk.pd) this.b;
        // Mark the field as present, then store the value.
        ads_mobile_sdk.pd.Pw2XURD0B4t1qcAbdW(message, ads_mobile_sdk.pd.fqgfJP0XvsUMBqsh4U(message) | 0x80000);
        ads_mobile_sdk.pd.sxdV1nVMVxu4wjxfmM(message, v);
    }
}
