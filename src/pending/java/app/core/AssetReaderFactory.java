/*
 * Glide model-loader factory whose build call returns a new ResourceLoader holding the stored
 * AssetManager and this factory; the mode byte set at construction only picks the switch branch.
 */
package app.core;


import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import android.content.res.AssetManager;

public final class AssetReaderFactory implements ModelLoaderFactory {
    public final AssetManager assetManager;
    public final byte mode;

    public AssetReaderFactory(AssetManager assetManager, byte bytes) {
        this.mode = bytes;
        this.assetManager = assetManager;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory loader) {
        // Both branches build the same ResourceLoader with byte 0, so every mode behaves alike.
        switch (this.mode) {
            case 0:
                // The loader gets this factory as its second argument, not the
                // MultiModelLoaderFactory handed to build.
                return new ResourceLoader(this.assetManager, this, (byte) 0);
            default:
                return new ResourceLoader(this.assetManager, this, (byte) 0);
        }
    }
}
