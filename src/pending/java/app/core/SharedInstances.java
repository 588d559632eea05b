package app.core;

public abstract class SharedInstances {
    /**
     * One ObjectIntSwissMap, built with argument 0 when the class initializes and shared by all
     * callers.
     */
    public static final ObjectIntSwissMap instance = new ObjectIntSwissMap(0);
}
