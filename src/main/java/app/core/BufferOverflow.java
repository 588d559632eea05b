/*
 * Declares three overflow policies, SUSPEND, DROP_OLDEST and DROP_LATEST, whose ordinals follow
 * that order.
 */
package app.core;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
