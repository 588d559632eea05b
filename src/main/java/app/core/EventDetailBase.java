/*
 * Abstract subclass of UpdateCheckBase that declares no members of its own.
 */
package app.core;

public abstract class EventDetailBase extends UpdateCheckBase {
}
