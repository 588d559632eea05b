/*
 * Backs Kotlin's Random with the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator; ranges include the lower bound and exclude the upper.
 */
package app.core;

import kotlin.random.AbstractPlatformRandom;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public final double nextDouble() {
        return ThreadLocalRandom.current().nextDouble(1.0d);
    }

    @Override
    public final int nextInt(int i, int i2) {
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final long nextLong(long j, long j2) {
        return ThreadLocalRandom.current().nextLong(j, j2);
    }
}
