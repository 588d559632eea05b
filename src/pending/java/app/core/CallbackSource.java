/*
 * Abstract base whose subclasses expose a Glide ktx Status through getDelegate.
 */
package app.core;

import com.bumptech.glide.integration.ktx.Status;
public abstract class CallbackSource {
    public abstract Status getDelegate();
}
