package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArrays implements Serializer {
    public static final SerialDescriptorImpl PARCELABLE_ARRAY_TYPE = CompositeEncoderImpl.createDescriptor("kotlin.Array<android.os.Parcelable>", new SerialDescriptor[0]);

    /**
     * Reads a Parcelable array stored under the decoder's key. Only bundle-backed decoders are
     * supported.
     */
    public static Parcelable[] readParcelableArray(Decoder2 decoder2) {
        if (decoder2 instanceof BundleInput) {
            BundleInput bundleInput = (BundleInput) decoder2;
            Bundle bundle = bundleInput.bundle;
            String str = bundleInput.key;
            ClassReference2 of = ClassNames.of(Parcelable.class);
            str.getClass();
            Class javaClass = CompositeEncoderImpl.toJavaClass(of);
            // On API 34 and later the typed getter is used. Older releases use the untyped
            // getParcelableArray.
            Parcelable[] parcelableArrayCompat = Build.VERSION.SDK_INT >= 34 ? (Parcelable[]) AndroidCompat.getParcelableArrayCompat(bundle, str, javaClass) : bundle.getParcelableArray(str);
            Parcelable[] parcelableArr = parcelableArrayCompat == null ? null : parcelableArrayCompat;
            if (parcelableArr != null) {
                return parcelableArr;
            }
            // A missing or null entry is reported as a missing key, and this read never returns
            // null.
            CloseableUtils.failMissingKey(str);
            throw null;
        }
        // Any other decoder gets a deserialization error that names this descriptor's serial name,
        // and the method returns null.
        ErrorReporter.report(MediaUtils2.deserializeError(PARCELABLE_ARRAY_TYPE.serialName, decoder2));
        return null;
    }
}
