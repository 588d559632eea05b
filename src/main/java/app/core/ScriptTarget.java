/*
 * Three script targets, each holding the lowercase string that toString returns instead of the
 * constant name.
 */
package app.core;

public enum ScriptTarget {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    ScriptTarget(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
