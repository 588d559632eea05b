package app.core;

/**
 * A two-value enum whose constants carry no fields or behaviour of their own.
 */
public enum WorkRequestPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST;

    WorkRequestPolicy() {
    }
}
