/*
 * Supplies the current time as a long through its single now() method.
 */
package app.core;

public interface Clock2
{
    long now();
}
