/*
 * Three connectivity levels: no network, connected but not validated, and validated.
 */
package app.core;

public enum NetworkState2 {
    NO_NETWORK,
    CONNECTED_NOT_VALIDATED,
    VALIDATED
}
