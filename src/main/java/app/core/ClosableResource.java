/*
 * Declares no members of its own; implementers supply only Closeable's close method.
 */
package app.core;

import java.io.Closeable;

public interface ClosableResource extends Closeable {}
