/*
 * Glide model loader factory whose kind byte picks the loader that build returns. Kinds 0 to 2
 * return a ResourceLoader given this factory, 3 to 5 a FileLoader, and 6 and any other value a
 * ResourceLoader wrapping a loader that the MultiModelLoaderFactory builds for Integer models.
 */
package app.core;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class AssetLoaderFactory implements ModelLoaderFactory {
    public final byte kind;
    public final Context context;

    public AssetLoaderFactory(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory request) {
        switch (this.kind) {
            case 0:
                return new ResourceLoader(this.context, this);
            case 1:
                return new ResourceLoader(this.context, this);
            case 2:
                return new ResourceLoader(this.context, this);
            case 3:
                // Kinds 3, 4 and 5 map to FileLoader sub-kinds 0, 1 and 2; kind 4, for example,
                // passes byte 1.
                return new FileLoader(this.context, (byte) 0);
            case 4:
                return new FileLoader(this.context, (byte) 1);
            case 5:
                return new FileLoader(this.context, (byte) 2);
            case 6:
                Context context = this.context;
                // Kind 6 asks Glide's registry for an Integer-to-AssetFileDescriptor loader, while
                // the default asks for Integer-to-InputStream.
                return new ResourceLoader(context, request.build(Integer.class, AssetFileDescriptor.class));
            default:
                Context context2 = this.context;
                return new ResourceLoader(context2, request.build(Integer.class, InputStream.class));
        }
    }
}
