package app.core;

public abstract class GifOptions {
    /**
     * Each string is its option's key, so it must stay stable and unique.
     */
    public static final OptionKeyDecodeFormat DECODE_FORMAT = OptionKeyDecodeFormat.of(DecodePreference.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final OptionKeyDecodeFormat DISABLE_ANIMATION = OptionKeyDecodeFormat.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
