package app.core;

/**
 * Created once, when the class loads. The flow wraps the same holder, so both expose one shared
 * state.
 */
public abstract class Defaults3 {
    public static final StateHolder defaultState = ResultUtils.create(null);
    public static final ReadOnlyStateFlow defaultFlow = new ReadOnlyStateFlow(Defaults3.defaultState);
}
