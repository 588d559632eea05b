package app.core;

/**
 * Declares no members, so subclasses inherit nothing from it but Object.
 */
public abstract class EmptyBase {
}
