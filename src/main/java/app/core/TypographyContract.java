/*
 * Declares no members of its own, so it gives WorkerFactory's contract a second type name.
 */
package app.core;

public interface TypographyContract extends WorkerFactory {
}
