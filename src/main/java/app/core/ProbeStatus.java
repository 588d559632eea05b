/*
 * Three status levels; declaration order gives SLOW, OK and FAST ordinals 0, 1 and 2.
 */
package app.core;

public enum ProbeStatus {
    SLOW,
    OK,
    FAST;

    ProbeStatus() {
    }
}
