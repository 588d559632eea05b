/*
 * A Compose DisposableEffectResult whose dispose picks one of seven private methods by a byte
 * kind. Every one of those methods is empty, so disposal currently does nothing for any kind.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableHookResult implements DisposableEffectResult {
    /**
     * Kinds 0 to 5 pick hooks A to F, and any other value picks G.
     */
    public final byte kind;

    public DisposableHookResult(byte kind) {
        this.kind = kind;
    }

    private final void emptyHookA() {
    }

    private final void emptyHookB() {
    }

    private final void emptyHookC() {
    }

    private final void emptyHookD() {
    }

    private final void emptyHookE() {
    }

    private final void emptyHookF() {
    }

    private final void emptyHookG() {
    }

    @Override
    public final void dispose() {
        // Giving one kind real cleanup means filling in its matching hook; the other kinds are
        // unaffected.
        switch (this.kind) {
            case 0:
                emptyHookA();
                return;
            case 1:
                emptyHookB();
                return;
            case 2:
                emptyHookC();
                return;
            case 3:
                emptyHookD();
                return;
            case 4:
                emptyHookE();
                return;
            case 5:
                emptyHookF();
                return;
            default:
                emptyHookG();
                return;
        }
    }
}
