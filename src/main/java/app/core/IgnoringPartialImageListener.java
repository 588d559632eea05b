/*
 * Image decoder listener that returns false for every partial decode, so an incomplete image makes
 * the decode fail with the exception.
 */
package app.core;

import android.graphics.ImageDecoder;

public final class IgnoringPartialImageListener implements ImageDecoder.OnPartialImageListener {

    // Never accept an incomplete image.
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {

        return false;
    }
}
