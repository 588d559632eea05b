package app.core;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

/**
 * 根据类型标识调用PreloadMediaSource静态方法的Runnable
 *
 * Runnable that calls one of PreloadMediaSource's static methods, chosen by kind
 */
public final class PreloadRunnable2 implements Runnable {

    /**
     * 类型标识：0、1 或其他值，分别选择要调用的方法
     *
     * Type identifier: 0, 1 or any other value, each selecting the method to call
     */
    public final byte kind;

    /**
     * 预加载源对象
     *
     * Preload source object
     */
    public final PreloadMediaSource source;

    /**
     * 构造函数
     *
     * @param source 预加载源对象
     * @param kind 类型标识
     *
     * Constructor
     *
     * @param source PreloadMediaSource object
     * @param kind Type identifier
     */
    public PreloadRunnable2(PreloadMediaSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * 按类型标识调用对应的PreloadMediaSource方法
     *
     * Call the PreloadMediaSource method selected by kind
     */
    @Override
    public final void run() {
        // Kinds 0 and 1 each select their own method. Any other value, including negatives, falls
        // to the default method.
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): PreloadMediaSource.rhX8YioBegr6AUv9Lo is an R8-merged private media3 lambda no public member reaches; nothing builds kind 0.
                /* PreloadMediaSource.rhX8YioBegr6AUv9Lo(this.source); */
                break;
            case 1:
                // Kind 1 is left out (README): PreloadMediaSource.EygNpP5QQLZqvsQ7ZA is an R8-merged private media3 lambda no public member reaches; nothing builds kind 1.
                /* PreloadMediaSource.EygNpP5QQLZqvsQ7ZA(this.source); */
                break;
            default:
                // The default kind is left out (README): PreloadMediaSource.BKlRxusYMqJ3AAGzuF is an R8-merged private media3 lambda no public member reaches; nothing builds the default kind.
                /* PreloadMediaSource.BKlRxusYMqJ3AAGzuF(this.source); */
                break;
        }
    }
}
