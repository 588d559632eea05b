/*
 * Acts as a Glide image header parser that reports only EXIF orientation, read through
 * ExifInterface. Both type queries return UNKNOWN, and both alpha queries return false.
 */
package app.core;

import com.bumptech.glide.util.ByteBufferUtil;
import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    public final boolean hasAlphaBuffer(ByteBuffer buffer, ArrayPool pool) {
        return false;
    }

    @Override
    public final ImageType getType(ByteBuffer buffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException {
        AtomicReference atomicReference = ByteBufferUtil.BUFFER_REF;
        // The buffer variant turns the buffer into a stream and delegates to the stream overload,
        // so both paths give the same result.
        return getOrientation(ByteBufferUtil.toStream(buffer), pool);
    }

    @Override
    public final boolean hasAlphaStream(InputStream inputStream, ArrayPool pool) {
        return false;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool pool) throws IOException {
        // Constructing ExifInterface reads the stream, and any IOException it throws propagates to
        // the caller.
        ExifInterface exif = new ExifInterface(inputStream);
        ExifInterface.ExifAttribute orientationTag = exif.getExifAttribute("Orientation");
        // falls back to 1 when the tag is missing or unreadable; 0 is reported as -1
        int orientation;
        if (orientationTag != null) {
            try {
                // The value is decoded using the byte order of the file's own EXIF block.
                orientation = orientationTag.getIntValue(exif.mExifByteOrder);
            } catch (NumberFormatException e) {
                orientation = 1;
            }
        } else {
            orientation = 1;
        }
        // For example, a stored value of 6 is returned as 6, while a stored 0 becomes -1.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final ImageType getType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }
}
