package app.core;

import app.core.g0UyXum8FTytyTSdYo;

public final class ThreadHolder extends g0UyXum8FTytyTSdYo {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    /**
     * Returns the thread passed at construction.
     */
    @Override
    public final Thread A5veg0IGaJLqTFuPeT() {
        return this.thread;
    }
}
