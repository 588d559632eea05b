/*
 * Exposes one shared o22 instance through INSTANCE and adds no members.
 */
package app.core;

import app.core.o22;

public final class SharedInstanceHolder extends o22 {

   public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
