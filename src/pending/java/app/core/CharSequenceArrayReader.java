/*
 * Reads a CharSequence array from a decoder, but only when the decoder is a BundleInput; the array
 * is taken from its Bundle under its key.
 */
package app.core;

import androidx.savedstate.SavedStateReaderKt;
import kotlinx.serialization.KSerializer;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import androidx.savedstate.serialization.SavedStateDecoder;
import kotlin.Unit;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.os.Bundle;

public abstract class CharSequenceArrayReader implements KSerializer {

    public static final SerialDescriptor TYPE = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    public static CharSequence[] readCharSequenceArray(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleInput = (SavedStateDecoder) decoder;
            Bundle bundle = bundleInput.getSavedState$savedstate();
            String key = bundleInput.getKey$savedstate();
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            // A missing or null entry is reported, and then throw null raises a
            // NullPointerException.
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
        }

        // Any other decoder type is reported with the descriptor name, and the method then returns
        // null.
        ErrorReporter.report(BuiltInSerializerKt.decoderErrorMessage(TYPE.getSerialName(), decoder));
        return null;
    }
}
