/*
 * Static helpers that share no state. Most of them append a fixed run of PathBuilder commands,
 * either to the caller's builder or to a new one, and some return the builder's node list. The
 * rest map small integer codes to bytes, booleans or labels, parse HTTP method names, do integer
 * layout arithmetic on Placeables, build strings, null-check arguments or close a Compose node
 * group. Relative and single-axis path commands start from the builder's current point, so each
 * path helper's result depends on the commands that came before it.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.unit.IntOffsetKt;

import java.util.List;

// Path helper names list the PathBuilder calls they make, in order (Rel = relative).
public abstract class PathShapes {
    /**
     * After a relative vertical segment and an absolute horizontal one, closes the subpath and
     * then moves to (f3, f4), so the commands that follow start a new subpath there.
     */
    public static void vertRelHorzCloseMove(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.verticalLineToRelative(f);
        builder.horizontalLineTo(f2);
        builder.close();
        builder.moveTo(f3, f4);
    }

    /**
     * Maps 1, 2 and 3 to bytes 0, 1 and 2. Any other input reaches throw null, which raises a
     * NullPointerException.
     */
    public static byte toZeroBasedByte(int i) {
        if (i == 1) {
            return (byte) 0;
        }
        if (i != 2) {
            if (i != 3) {
                throw null;
            }
            return (byte) 2;
        }
        return (byte) 1;
    }

    /**
     * Values 1 to 4 map to UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED and PRECISE. Any other value
     * returns the four-letter string "null", not a null reference.
     */
    public static String precisionTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i != 2) {
            if (i != 3) {
                return i != 4 ? "null" : "PRECISE";
            }
            return "PUBLISHER_PROVIDED";
        }
        return "ESTIMATED";
    }

    /**
     * Each getClass() call throws NullPointerException on a null argument. The arguments are
     * checked from left to right, so the first null one stops the call.
     */
    public static void requireStrings(String str, String str2, String str3, String str4, String str5) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
    }

    /**
     * Returns false for 1, 2 and 3 and true for 4 and 5. Every other value, including 0 and
     * negatives, throws NullPointerException through throw null.
     */
    public static boolean isFourOrFive(int i) {
        if (i != 1 && i != 2 && i != 3) {
            if (i != 4) {
                if (i == 5) {
                    return true;
                }
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts a new builder at (f, f2), draws across to x = f3 and then down by f4. For (0, 0, 10,
     * 5) it ends at (10, 5), and the builder is returned open for more commands.
     */
    public static PathBuilder newMoveHorzVertRel(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
        return pathBuilder;
    }

    /**
     * The relative vertical step is measured from (f, f2), the end point of the line.
     */
    public static void lineVertRelHorz(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.lineTo(f, f2);
        builder.verticalLineToRelative(f3);
        builder.horizontalLineTo(f4);
    }

    /**
     * The line to (f2, f3) starts wherever the relative vertical step ended.
     */
    public static void vertRelLineHorz(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.verticalLineToRelative(f);
        builder.lineTo(f2, f3);
        builder.horizontalLineTo(f4);
    }

    /**
     * IntOffset keeps x in the high 32 bits and y in the low 32, which is how offset is split
     * here. getWidth is the constrained width and getMeasuredWidth the measured one. For example,
     * 80 constrained and 100 measured add (80 - 100) / 2 = -10 to x. Integer division truncates
     * toward zero.
     */
    public static long placeWithApparentOffset(Placeable.PlacementScope placementScope, Placeable placement,
            Placeable other, long offset) {
        // PlacementScope.handleMotionFrameOfReferencePlacement is private (its flag has no getter); the
        // scope's public place* calls apply it when the placeable is placed.
        // other's apparent-to-real offset is half the gap between its constrained and measured size.
        return IntOffsetKt.IntOffset((int) (offset >> 32) + (other.getWidth() - other.getMeasuredWidth()) / 2,
                (int) offset + (other.getHeight() - other.getMeasuredHeight()) / 2);
    }

    /**
     * Absolute vertical, relative horizontal, relative vertical, then absolute horizontal, leaving
     * the subpath open.
     */
    public static void vertHorzRelVertRelHorz(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.verticalLineTo(f);
        builder.horizontalLineToRelative(f2);
        builder.verticalLineToRelative(f3);
        builder.horizontalLineTo(f4);
    }

    /**
     * Traces a closed subpath on a new builder and returns only its nodes. For (0, 0, 10, 5, -10)
     * it visits (10, 0), (10, 5) and (0, 5), and close returns to (0, 0), which gives a 10 by 5
     * rectangle.
     */
    public static List newMoveHorzRelVertRelHorzRelClose(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Moves to (f, f2), shifts x by f3, then draws to the absolute y = f4.
     */
    public static PathBuilder newMoveHorzRelVert(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        return pathBuilder;
    }

    /**
     * With i = 100, a height of 31 and i2 = 2 the result is 69 / 2 = 34, because division
     * truncates. An i2 of 0 throws ArithmeticException.
     */
    public static int spareHeightDivided(int i, int i2, Placeable placeable) {
        return (i - placeable.getHeight()) / i2;
    }

    /**
     * The same four segments as the open variant, followed by close back to the subpath's start.
     */
    public static void vertHorzRelVertRelHorzClose(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.verticalLineTo(f);
        builder.horizontalLineToRelative(f2);
        builder.verticalLineToRelative(f3);
        builder.horizontalLineTo(f4);
        builder.close();
    }

    /**
     * Returns str + j + str2, so (42, "id=", ";") gives "id=42;". A null str makes the
     * StringBuilder constructor throw.
     */
    public static String concatLong(long j, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Encodes a nullable Boolean as 1 for null, 2 for true and 3 for false.
     */
    public static int triStateOf(Boolean value) {
        if (value == null) {
            return 1;
        }
        return value.booleanValue() ? 2 : 3;
    }

    /**
     * append(Object) writes each list's toString() form, and a null list or string appends the
     * text "null".
     */
    public static void appendListsAndStrings(StringBuilder sb, List list, String str, List list2, String str2) {
        sb.append(list);
        sb.append(str);
        sb.append(list2);
        sb.append(str2);
    }

    /**
     * Closes after the absolute vertical to f3 and returns the nodes, including any that were
     * already in the builder.
     */
    public static List vertHorzRelVertClose(PathBuilder builder, float f, float f2, float f3) {
        builder.verticalLineTo(f);
        builder.horizontalLineToRelative(f2);
        builder.verticalLineTo(f3);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Works like spareHeightDivided but with width. For i = 50, a width of 20 and i2 = 3 it gives
     * 10.
     */
    public static int spareWidthDivided(int i, int i2, Placeable placeable) {
        return (i - placeable.getWidth()) / i2;
    }

    /**
     * Runs content with the changed flags i, then ends the node before the replace group. This
     * reverse order means the caller must have started the group first and the node second.
     */
    public static void invokeAndEndNodeGroup(Composer composer, int i, ComposableLambda content) {
        content.invoke(composer, Integer.valueOf(i));
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * Returns a new builder moved to (f, f2) with one vertical line to the absolute y = f3.
     */
    public static PathBuilder newMoveVert(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        return pathBuilder;
    }

    /**
     * Gives the 1-based position of an exact, case-sensitive name, from GET = 1 to UNLOCK = 16.
     * "POST" gives 3, while "post" matches nothing and throws IllegalArgumentException. A null
     * name throws NullPointerException, so neither return 0 is reached.
     */
    public static int httpMethodOrdinal(String str) {
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe("Name is null");
            return 0;
        }
        if (str.equals("GET")) {
            return 1;
        }
        if (str.equals("PUT")) {
            return 2;
        }
        if (str.equals("POST")) {
            return 3;
        }
        if (str.equals("DELETE")) {
            return 4;
        }
        if (str.equals("HEAD")) {
            return 5;
        }
        if (str.equals("OPTIONS")) {
            return 6;
        }
        if (str.equals("TRACE")) {
            return 7;
        }
        if (str.equals("CONNECT")) {
            return 8;
        }
        if (str.equals("PATCH")) {
            return 9;
        }
        if (str.equals("PROPFIND")) {
            return 10;
        }
        if (str.equals("PROPPATCH")) {
            return 11;
        }
        if (str.equals("MKCOL")) {
            return 12;
        }
        if (str.equals("MOVE")) {
            return 13;
        }
        if (str.equals("COPY")) {
            return 14;
        }
        if (str.equals("LOCK")) {
            return 15;
        }
        if (str.equals("UNLOCK")) {
            return 16;
        }
        kotlin.jvm.internal.Intrinsics.throwIllegalArgument("No enum constant fi.iki.elonen.NanoHTTPD.Method.".concat(str));
        return 0;
    }

    /**
     * The absolute vertical starts from the line's end at (f, f2), and the closed node list is
     * returned.
     */
    public static List lineVertClose(PathBuilder builder, float f, float f2, float f3) {
        builder.lineTo(f, f2);
        builder.verticalLineTo(f3);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Mixes relative and absolute steps in turn and then closes, so only the first step depends on
     * where the builder was.
     */
    public static void horzRelVertHorzVertClose(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.horizontalLineToRelative(f);
        builder.verticalLineTo(f2);
        builder.horizontalLineTo(f3);
        builder.verticalLineTo(f4);
        builder.close();
    }

    /**
     * Every step is relative, so the same arguments trace the same closed shape wherever the
     * builder currently sits.
     */
    public static List horzRelVertRelHorzRelClose(PathBuilder builder, float f, float f2, float f3) {
        builder.horizontalLineToRelative(f);
        builder.verticalLineToRelative(f2);
        builder.horizontalLineToRelative(f3);
        builder.close();
        return builder.getNodes();
    }

    // HTTP status reason phrases, keyed by the status' ordinal.
    public static String statusDescription(int i) {
        // The ordinals follow rising status codes, so 2 is "OK" and 16 is "Not Found". 0 and
        // anything above 32 hit throw null and raise NullPointerException.
        switch (i) {
            case 1:
                return "Switching Protocols";
            case 2:
                return "OK";
            case 3:
                return "Created";
            case 4:
                return "Accepted";
            case 5:
                return "No Content";
            case 6:
                return "Partial Content";
            case 7:
                return "Multi-Status";
            case 8:
                return "Moved Permanently";
            case 9:
                return "Found";
            case 10:
                return "See Other";
            case 11:
                return "Not Modified";
            case 12:
                return "Temporary Redirect";
            case 13:
                return "Bad Request";
            case 14:
                return "Unauthorized";
            case 15:
                return "Forbidden";
            case 16:
                return "Not Found";
            case 17:
                return "Method Not Allowed";
            case 18:
                return "Not Acceptable";
            case 19:
                return "Request Timeout";
            case 20:
                return "Conflict";
            case 21:
                return "Gone";
            case 22:
                return "Length Required";
            case 23:
                return "Precondition Failed";
            case 24:
                return "Payload Too Large";
            case 25:
                return "Unsupported Media Type";
            case 26:
                return "Requested Range Not Satisfiable";
            case 27:
                return "Expectation Failed";
            case 28:
                return "Too Many Requests";
            case 29:
                return "Internal Server Error";
            case 30:
                return "Not Implemented";
            case 31:
                return "Service Unavailable";
            case 32:
                return "HTTP Version Not Supported";
            default:
                throw null;
        }
    }

    /**
     * Only the first and last steps are relative. The middle two go to the absolute x = f2 and y =
     * f3.
     */
    public static void vertRelHorzVertHorzRel(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.verticalLineToRelative(f);
        builder.horizontalLineTo(f2);
        builder.verticalLineTo(f3);
        builder.horizontalLineToRelative(f4);
    }

    /**
     * num is unboxed first, so a null num throws NullPointerException before the other two
     * arguments are checked through getClass().
     */
    public static int unboxChecked(Integer num, AnimatedContentScope animatedContentScope,
            NavBackStackEntry backStackEntry) {
        int intValue = num.intValue();
        animatedContentScope.getClass();
        backStackEntry.getClass();
        return intValue;
    }

    /**
     * Line to (f, f2), shift x by f3, then go to the absolute y = f4, leaving the subpath open.
     */
    public static void lineHorzRelVert(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.lineTo(f, f2);
        builder.horizontalLineToRelative(f3);
        builder.verticalLineTo(f4);
    }

    /**
     * lineToRelative offsets both coordinates from the point where the relative vertical step
     * ended.
     */
    public static void vertRelLineRelVertRel(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.verticalLineToRelative(f);
        builder.lineToRelative(f2, f3);
        builder.verticalLineToRelative(f4);
    }

    /**
     * Relative horizontal steps alternate with absolute vertical ones, and then the subpath
     * closes.
     */
    public static void horzRelVertHorzRelVertClose(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.horizontalLineToRelative(f);
        builder.verticalLineTo(f2);
        builder.horizontalLineToRelative(f3);
        builder.verticalLineTo(f4);
        builder.close();
    }
}
