/*
 * Factory returning a new Options built with 6 on each call.
 */
package app.core;

public abstract class Defaults2 {

    public static final Options createDefault() {
        return new Options(6);
    }

    static {
        new Options(0);
    }
}
