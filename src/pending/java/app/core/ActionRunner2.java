package app.core;

/**
 * Runs action on argument and returns the unit value. Every kind value, known or not, does the
 * same thing.
 */
public final class ActionRunner2 implements NodeFactory {
    public final byte kind;
    public final Transform action;
    public final ItemsHolder argument;

    public ActionRunner2(Transform action, ItemsHolder argument, byte kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ItemsHolder argument = this.argument;
        Transform action = this.action;
        switch (kind) {
            case 0: {
                action.invoke(argument);
                return unit;
            }
            case 1: {
                action.invoke(argument);
                return unit;
            }
            case 2: {
                action.invoke(argument);
                return unit;
            }
            default: {
                action.invoke(argument);
                return unit;
            }
        }
    }
}
