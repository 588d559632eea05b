/*
 * Immutable path piece pairing a verb with its control points and a weight, compared and hashed by
 * value.
 */
package app.core;

import android.graphics.PointF;

import java.util.Arrays;

public final class PathSegment {
  public final PathVerb type;
  public final PointF[] points;
  public final float weight;

  public PathSegment(PathVerb type, PointF[] points, float weight) {
    this.type = type;
    this.points = points;
    this.weight = weight;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;

    // An exact class match is required, so subclasses and null never compare equal.
    Class<?> c = o != null ? o.getClass() : null;
    if (!PathSegment.class.equals(c)) return false;
    PathSegment other = (PathSegment) o;
    // Points compare element by element through Arrays.equals, while the weight uses primitive
    // float ==.
    if ((type == other.type && Arrays.equals(points, other.points))
        && (weight == other.weight)) {
      return true;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // The hash combines the verb, the point array contents and the weight with the usual 31
    // multiplier, covering the same fields equals checks.
    int result = type.hashCode();
    result = 31 * result + Arrays.hashCode(points);
    result = 31 * result + Float.hashCode(weight);
    return result;
  }

  @Override
  public final String toString() {
    return "PathSegment("
        + "type="
        + type
        + ", points="
        + Arrays.toString((Object[]) points)
        + ", weight="
        + weight
        + ")";
  }
}
