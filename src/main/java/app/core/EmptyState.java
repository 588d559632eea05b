/*
 * A stateless ComposeModifier exposed as one shared INSTANCE.
 */
package app.core;

public final class EmptyState implements ComposeModifier {
    public static final EmptyState INSTANCE = new EmptyState();
}
