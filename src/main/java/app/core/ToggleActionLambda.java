/*
 * Acts as a one-argument callback that derives a new PlayerControlsState from the captured one
 * with PlayerControlsState.copy and passes it to the captured transform. The variant picks the
 * case: 0 to 8 expect a Boolean and act only on true, 9 expects an Integer, and 10 ignores its
 * argument. Every case returns Unit.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleActionLambda implements Function1 {
    /**
     * Case selector: the three-argument constructor takes it from the caller, while the
     * two-argument one always sets 10.
     */
    public final byte variant;
    public final Function1 transform;
    public final PlayerControlsState state;

    public ToggleActionLambda(Function1 transform, PlayerControlsState playerControlsState, byte b) {
        this.variant = b;
        this.transform = transform;
        this.state = playerControlsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A null p1 fails on unboxing and a value of the wrong type fails on the cast, in every
        // case except the default.
        switch (this.variant) {
            case 0:
                // For cases 0 to 8 the fifth copy argument equals the case number, so variant 3
                // given true sends a copy carrying 3 there; false sends nothing.
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 0, 0, 47));
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 1, 0, 47));
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 2, 0, 47));
                }
                return Unit.INSTANCE;
            case 3:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 3, 0, 47));
                }
                return Unit.INSTANCE;
            case 4:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 4, 0, 47));
                }
                return Unit.INSTANCE;
            case 5:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 5, 0, 47));
                }
                return Unit.INSTANCE;
            case 6:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 6, 0, 47));
                }
                return Unit.INSTANCE;
            case 7:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 7, 0, 47));
                }
                return Unit.INSTANCE;
            case 8:
                if (((Boolean) p1).booleanValue()) {
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 8, 0, 47));
                }
                return Unit.INSTANCE;
            case 9:
                // The incoming Integer goes in the sixth copy argument and the fifth is zero, with
                // a different last argument than cases 0 to 8.
                this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 0, ((Integer) p1).intValue(), 31));
                return Unit.INSTANCE;
            default:
                // p1 is ignored here, and nothing is sent unless state.showTrackSelection is true.
                if (this.state.showTrackSelection) {
                    // Both int arguments are zero here, and the last argument differs from every
                    // other case.
                    this.transform.invoke(PlayerControlsState.copy(this.state, false, false, null, 0, 0, 25));
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleActionLambda(PlayerControlsState playerControlsState, Function1 transform) {
        this.variant = 10;
        this.state = playerControlsState;
        this.transform = transform;
    }
}
