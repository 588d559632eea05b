/*
 * States of a load: not started, initializing, complete, timed out or failed.
 */
package app.core;

    public enum LoadState {

        NOT_STARTED,
        INITIALIZING,
        COMPLETE,
        TIMED_OUT,

        FAILED
    }
