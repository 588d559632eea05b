package app.core;

/**
 * Has no members and serves only as a common supertype.
 */
public abstract class EmptyBase {}
