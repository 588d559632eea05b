/*
 * WorkManager result meaning retry; every instance equals every other one, hashes to its class
 * name's hash and prints as Retry.
 */
package app.core;

public final class Retry extends androidx.work.ListenableWorker.Result {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && Retry.class == obj.getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
