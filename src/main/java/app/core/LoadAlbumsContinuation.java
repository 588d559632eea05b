/*
 * Holds the suspension state for AutoMediaService.loadAlbums: the service, the resumed result and
 * a label.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// LoadAlbumsContinuation: continuation for AutoMediaService.loadAlbums
public final class LoadAlbumsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutoMediaService L$0;

    public LoadAlbumsContinuation(AutoMediaService service, Continuation continuation) {
        super(continuation);
        this.L$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call, and this same continuation is passed
        // back into loadAlbums to continue it.
        this.label |= Integer.MIN_VALUE;
        return L$0.loadAlbums(this);
    }
}
