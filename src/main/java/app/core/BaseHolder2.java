/*
 * Declares an abstract class with no members, so it only serves as a common supertype.
 */
package app.core;

public abstract class BaseHolder2 {
}
