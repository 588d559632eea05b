/*
 * Supplies a single shared marker object through the static INSTANCE field.
 */
package app.core;

public final class AbsentValue extends AbstractMarkerBase {
    public static final AbsentValue INSTANCE = new AbsentValue();
}
