/*
 * Builds, once at class load, three int tables indexed by enum position for QuadState, QuadMode
 * and PentaState, each sized by its enum's values() and holding position plus one, so a switch can
 * map index 2 to case 3; entries past those written stay 0.
 */
package app.core;

public abstract class EnumSwitchMaps
{
    public static final int[] $SwitchMap$app$core$QuadState;
    public static final int[] $SwitchMap$app$core$QuadMode;
    public static final int[] $SwitchMap$app$core$PentaState;

    static {
        // QuadState and QuadMode need at least four constants and PentaState five, since an
        // out-of-range index throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // handlers do not catch, and class initialization then fails.
        int[] quadStates = new int[QuadState.values().length];
        try {
            quadStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$QuadState = quadStates;
        int[] quadModes = new int[QuadMode.values().length];
        try {
            quadModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadModes[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$QuadMode = quadModes;
        int[] pentaStates = new int[PentaState.values().length];
        try {
            pentaStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pentaStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pentaStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pentaStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pentaStates[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$PentaState = pentaStates;
    }
}
