/*
 * Guava Function that turns its input into a result built with the fixed resultCode, picking one
 * of four static factories by kind: 0 and 1 on LibraryResult with a Bundle or MediaItem, 2 and any
 * other kind on Timeline with a Bundle.
 */
package app.core;

import com.google.common.base.Function;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.LibraryResult;

public final class ResultMapper2 implements Function {
    public final byte kind;

    public ResultMapper2(byte kind, int resultCode) {
        this.kind = kind;
        this.resultCode = resultCode;
    }

    public final int resultCode;

    @Override
    public final Object apply(Object obj) {
        // A cast throws ClassCastException if the input type does not match the kind, e.g. a
        // Bundle given to kind 1.
        switch (this.kind) {
            case 0:
                return LibraryResult.fqgfJP0XvsUMBqsh4U(this.resultCode, (Bundle) obj);
            case 1:
                return LibraryResult.rhX8YioBegr6AUv9Lo(this.resultCode, (MediaItem) obj);
            case 2:
                return Timeline.fqgfJP0XvsUMBqsh4U(this.resultCode, (Bundle) obj);
            default:
                return Timeline.rhX8YioBegr6AUv9Lo(this.resultCode, (Bundle) obj);
        }
    }
}
