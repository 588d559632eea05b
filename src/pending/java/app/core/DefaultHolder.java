package app.core;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public static final LazyValue2 lazyValue;
    public static final WindowHelper platformScheme;

    static {
        // Runs once on first initialization of this class, before the lazy value is created.
        ClassNames.forClass(ModelDownloadListener.class).ensureLoaded();
        ServiceProvider2 serviceProvider2 = new ServiceProvider2((byte) 26);
        LazyValue2 lazyValue2 = new LazyValue2(serviceProvider2);
        lazyValue = lazyValue2;
        platformScheme = WindowHelper.VARIANT_11;
    }
}
