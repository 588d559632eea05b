package app.core;

/**
 * Declares no members, so subclasses inherit nothing from it but Object.
 * Has no members and serves only as a common supertype.
 */
public abstract class EmptyBase {
}
