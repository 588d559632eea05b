package app.core;

public final class ActionRunner implements NodeFactory {
    public final byte kind;
    public final KeyEventHandler3 action;
    public final Song argument;

    public ActionRunner(KeyEventHandler3 action, Song argument, byte kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Song arg = this.argument;
        KeyEventHandler3 action = this.action;
        switch (k) {
            case 0:
                if (action != null) {
                    action.invoke(arg);
                    return unit;
                }
                return unit;
            case 1: {
                action.invoke(arg);
                return unit;
            }
            case 2: {
                action.invoke(arg);
                return unit;
            }
            default: {
                action.invoke(arg);
                return unit;
            }
        }
    }
}
