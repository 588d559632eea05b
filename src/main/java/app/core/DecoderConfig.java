/*
 * Static helpers that give an ImageDecoder fixed integer settings for its memory size policy and
 * its allocator. They also cast a non-null argument to ImageDecoder.Source, which throws
 * ClassCastException if it is not one.
 */
package app.core;

import android.graphics.ImageDecoder;

public abstract class DecoderConfig {
    public static void setDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void checkSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
