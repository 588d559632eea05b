/*
 * Holds a lookup table from StateKind positions to small switch case numbers, built once when the
 * class loads.
 */
package app.core;

public abstract class EnumSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$app$core$StateKind;

    static {
        // Sized to the number of StateKind constants; positions 0 to 3 get 1 to 4, and any later
        // positions stay 0.
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$core$StateKind = iArr;
    }
}
