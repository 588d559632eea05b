/*
 * Reads a CharSequence array from a decoder, but only when the decoder is a BundleInput; the array
 * is taken from its Bundle under its key.
 */
package app.core;

import android.os.Bundle;

public abstract class CharSequenceArrayReader implements Serializer {

    public static final SerialDescriptorImpl TYPE = CompositeEncoderImpl.createSerialDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);

    public static CharSequence[] readCharSequenceArray(Decoder2 decoder) {
        if (decoder instanceof BundleInput) {
            BundleInput bundleInput = (BundleInput) decoder;
            Bundle bundle = bundleInput.bundle;
            String key = bundleInput.key;
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            // A missing or null entry is reported, and then throw null raises a
            // NullPointerException.
            CloseableUtils.reportMissingKey(key);
            throw null;
        }

        // Any other decoder type is reported with the descriptor name, and the method then returns
        // null.
        ErrorReporter.report(MediaUtils2.deserializeError(TYPE.name, decoder));
        return null;
    }
}
