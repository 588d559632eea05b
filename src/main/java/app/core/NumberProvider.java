/*
 * Single-method source of an int value.
 */
package app.core;

    public interface NumberProvider {

        int getNumber();

    }
