package app.core;

/**
 * An event that carries the description of a failed check. Flows of events pass only these on
 * where errors alone are wanted.
 */
public final class ErrorEvent extends BaseComponent2 {
    public final String description;

    public ErrorEvent(String description) {
        this.description = description;
    }
}
