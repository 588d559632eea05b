/*
 * On class load, tag is set to zero and a prefixed ConstraintTracker log tag is built.
 */
package app.core;

public abstract class TrackerTags {
  public static final int tag;

  static {
    tag = 0;
    androidx.work.Logger.tagWithPrefix("ConstraintTracker");
  }
}
