package app.core;

import androidx.media3.common.util.GlUtil;
// import androidx.media3.common.video.DefaultHardwareBufferFrame; (kind 5, left out)
// import androidx.media3.common.video.SurfaceHolderFrameWriter; (kind 5, left out)
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.io.File;

/**
 * One deferred call chosen by type. Owner and payload are cast per branch, so a type that doesn't
 * match the objects passed throws ClassCastException when run.
 */
final public class DeferredTask implements Runnable {

    public final byte type;

    public final Object owner;
    public final Object payload;
    public final long offset;

    public DeferredTask(Object owner, Object payload, long offset, byte type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.offset = offset;
    }

    /**
     * Shortcut for branch 1; the type is always 1 here.
     */
    public DeferredTask(CrashlyticsCore owner, long offset, String payload) {
        type = 1;
        this.owner = owner;
        this.offset = offset;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ApkUpdater updater = (ApkUpdater)this.owner;
                File f = (File)this.payload;
                long lastMod = offset;
                // Without a known size the file's own length counts as the total.
                updater.reportProgress(100, f.length(), (lastMod <= 0L ? f.length() : lastMod));
                // Runs after progress reports 100, so listeners see full progress before
                // completion.
                updater.handleDownloadedFile(f);
                return;
            }
            // Kind 1 is left out (README): the body is CrashlyticsCore's private log lambda (lambda$log$2), reached only by reflection; nothing builds kind 1 (the CrashlyticsCore constructor has no callers).
            /*
            case 1: {
                // The disk write step that CrashlyticsCore.log posts is private to Crashlytics
                // (it writes the message under the given timestamp); it is run by reflection.
                invokePrivate(CrashlyticsCore.class, "lambda$log$2", new Class[]{long.class, String.class}, this.owner, this.offset, this.payload);
                return;
            }
            */
            // Kind 2 is left out (README): the body is media3 DebugViewShaderProgram's private lambda, reached only by reflection; nothing builds kind 2.
            /*
            case 2: {
                // The error step posted on the error listener's executor is private to media3.
                invokePrivate(DebugViewShaderProgram.class, "lambda$queueInputFrame$2", new Class[]{Exception.class, long.class}, (DebugViewShaderProgram)this.owner, (Exception)this.payload, this.offset);
                return;
            }
            */
            // Kind 3 is left out (README): the body is media3 SeparableConvolutionShaderProgram's private lambda, reached only by reflection; nothing builds kind 3.
            /*
            case 3: {
                // The error step posted on the error listener's executor is private to media3.
                invokePrivate(SeparableConvolutionShaderProgram.class, "lambda$queueInputFrame$1", new Class[]{GlUtil.GlException.class, long.class}, (SeparableConvolutionShaderProgram)this.owner, (GlUtil.GlException) payload, this.offset);
                return;
            }
            */
            // Kind 4 is left out (README): ExecutorHolder2 (speech-engine frame holder: released, running, process(float[], boolean, long)) is declared nowhere; nothing builds kind 4.
            /*
            case 4: {
                ExecutorHolder2 holder = (ExecutorHolder2)this.owner;
                float[] data = (float[])this.payload;
                long ts = this.offset;
                try {
                    // A released holder gets no further frames.
                    if (!holder.released) {
                        holder.process(data, true, ts);
                    }
                } catch (Throwable t) {
                } finally {
                    // Errors from process are discarded; clearing running in finally means the
                    // flag never stays true after a run.
                    holder.running.set(false);
                }
                return;
            }
            */
            // Kind 5 is left out (README): media3 SurfaceHolderFrameWriter/DefaultHardwareBufferFrame (androidx.media3.common.video) are not in the media3 on the class path; nothing builds kind 5.
            /*
            case 5: {
                SurfaceHolderFrameWriter.Pu2hKMVJmlZZAUHHpN((SurfaceHolderFrameWriter)this.owner, (DefaultHardwareBufferFrame)this.payload, this.offset);
                return;
            }
            */
            // The default kind is left out (README): the body is media3 VideoRendererEventListener.EventDispatcher's private lambda, reached only by reflection; nothing builds it.
            /*
            // Covers 6 and every other type.
            default: {
                // The first-frame step posted on the dispatcher's handler is private to media3.
                invokePrivate(VideoRendererEventListener.EventDispatcher.class, "lambda$renderedFirstFrame$6", new Class[]{Object.class, long.class}, (VideoRendererEventListener.EventDispatcher)this.owner, this.payload, this.offset);
                return;
            }
            */
        }
    }

    // Runs a private library method (the step the library itself posts) on target.
    private static void invokePrivate(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
