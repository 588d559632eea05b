/*
 * Pairs a model test, accepts, with building Glide LoadData from it.
 */
package app.core;

public interface Handler3 {
    boolean accepts(Object obj);

    com.bumptech.glide.load.model.ModelLoader.LoadData handle(Object obj, int i, int i2, com.bumptech.glide.load.Options options);
}
