package app.core;

public final class TaskRunnable5 implements NodeFactory {
    public final byte mode;
    public final KeyEventHandler2 action;
    public final RadioStation args;

    public TaskRunnable5(KeyEventHandler2 keyEventHandler2, RadioStation radioStation, byte b) {
        this.mode = b;
        this.action = keyEventHandler2;
        this.args = radioStation;
    }

    @Override // app.core.NodeFactory
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke(this.args.component1(), this.args.component2(), this.args.component3());
                return UnitValue.INSTANCE;
            default:
                this.action.invoke(this.args.component1(), this.args.component2(), this.args.component3());
                return UnitValue.INSTANCE;
        }
    }
}
