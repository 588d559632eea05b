/*
 * Shared PathSegment constants for the Done and Close verbs, each with an empty point array and 0,
 * built once when the class initializes.
 */
package app.core;

import android.graphics.PointF;

public abstract class TransitionDefaults {
    public static final PathSegment CLOSE_STATE;
    public static final PathSegment DONE_STATE;

    static {
        PointF[] pointFArr = new PointF[0];
        PathVerb pathVerb = PathVerb.Done;
        DONE_STATE = new PathSegment(pathVerb, pointFArr, 0.0f);
        PathVerb pathVerb2 = PathVerb.Close;
        PointF[] pointFArr2 = new PointF[0];
        CLOSE_STATE = new PathSegment(pathVerb2, pointFArr2, 0.0f);
    }
}
