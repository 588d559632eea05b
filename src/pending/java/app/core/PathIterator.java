/*
 * Walks a Path through an implementation picked by SDK level and turns each raw step into a
 * PathSegment of points plus a conic weight. next asks the delegate for the verb, which fills the
 * delegate's own pointsData buffer. It then copies the coordinate pairs that verb needs into new
 * PointF objects. Done and Close map to fixed shared segments, and removal is refused.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;
import androidx.graphics.path.PathIteratorApi34Impl;
import androidx.graphics.path.PathIteratorImpl;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Iterates over the segments of a {@link Path}, using the platform iterator on API 34 and above
 * and a fallback implementation below.
 */
public final class PathIterator
implements Iterator, KMappedMarker {
    public final PathIteratorImpl delegate;

    public PathIterator(Path path, int conversionMode, float tolerance) {
        path.getClass();
        // A conversionMode of 0 is rejected; throw null raises a NullPointerException.
        if (conversionMode == 0) {
            throw null;
        }
        this.delegate = Build.VERSION.SDK_INT >= 34 ? new PathIteratorApi34Impl(path, conversionMode, tolerance) : new PathIteratorPreApi34Impl(path, conversionMode, tolerance);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        PathIteratorImpl pathIteratorDelegate = this.delegate;
        // The buffer belongs to the delegate and is reused on every call, so its values are copied
        // into fresh PointF objects before returning.
        float[] points = pathIteratorDelegate.pointsData;
        PathVerb pathVerb = pathIteratorDelegate.next(0, points);
        if (pathVerb == PathVerb.Done) {
            return TransitionDefaults.DONE_STATE;
        }
        if (pathVerb == PathVerb.Close) {
            return TransitionDefaults.CLOSE_STATE;
        }
        // Only conic segments carry a weight, stored after their three points
        float weight = pathVerb == PathVerb.Conic ? points[6] : 0.0f;
        PointF[] pointFArray;
        // Ordinal 0 takes one point from indices 0–1, 1 takes two, 2 and 3 take three from indices
        // 0–5, 4 takes four from indices 0–7, and any other ordinal yields an empty array.
        switch (pathVerb.ordinal()) {
            case 0: {
                pointFArray = new PointF[1];
                pointFArray[0] = new PointF(points[0], points[1]);
                break;
            }
            case 1: {
                pointFArray = new PointF[2];
                pointFArray[0] = new PointF(points[0], points[1]);
                pointFArray[1] = new PointF(points[2], points[3]);
                break;
            }
            case 2: 
            case 3: {
                pointFArray = new PointF[3];
                pointFArray[0] = new PointF(points[0], points[1]);
                pointFArray[1] = new PointF(points[2], points[3]);
                pointFArray[2] = new PointF(points[4], points[5]);
                break;
            }
            case 4: {
                pointFArray = new PointF[4];
                pointFArray[0] = new PointF(points[0], points[1]);
                pointFArray[1] = new PointF(points[2], points[3]);
                pointFArray[2] = new PointF(points[4], points[5]);
                pointFArray[3] = new PointF(points[6], points[7]);
                break;
            }
            default: {
                pointFArray = new PointF[0];
            }
        }
        return new PathSegment(pathVerb, pointFArray, weight);
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
