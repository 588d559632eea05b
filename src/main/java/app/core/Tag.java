/*
 * Empty marker interface; implementing it adds only the type, no members.
 */
package app.core;

public interface Tag {
}
