/*
 * Two shared SttModelFactory instances, built with tags 20 and 21.
 */
package app.core;

public final class TypeTags {
    public static final SttModelFactory FIRST_TAG = new SttModelFactory((byte) 20);
    public static final SttModelFactory SECOND_TAG = new SttModelFactory((byte) 21);
}
