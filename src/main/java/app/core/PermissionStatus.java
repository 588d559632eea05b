/*
 * Lists three permission states: granted, delayed or denied.
 */
package app.core;

public enum PermissionStatus {
    GRANTED,
    DELAYED,
    DENIED
}
