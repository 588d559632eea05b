/*
 * A checked exception that carries only a message, which goes straight to Exception.
 */
package app.core;

public final class LoadException2 extends Exception {
    public LoadException2(String str) {
        super(str);
    }
}
