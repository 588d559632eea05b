package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TaskRunnable5 implements Function0 {
    public final byte mode;
    public final Function3 action;
    public final RadioStation args;

    public TaskRunnable5(Function3 keyEventHandler2, RadioStation radioStation, byte b) {
        this.mode = b;
        this.action = keyEventHandler2;
        this.args = radioStation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke(this.args.component1(), this.args.component2(), this.args.component3());
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.args.component1(), this.args.component2(), this.args.component3());
                return Unit.INSTANCE;
        }
    }
}
