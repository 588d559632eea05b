package app.core;

/**
 * Outlined arithmetic of the ads code's constant expressions: a + b - c + d (the same sum is
 * written out inline on longs in JsonStreamAdapter.nextIndex).
 */
public final class IntMixer {

    public static int mix(int a, int b, int c, int d) {
        return a + b - c + d;
    }
}
