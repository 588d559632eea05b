/*
 * Declares one no-argument, no-result initialize method for implementers to provide.
 */
package app.core;

public interface Initializable {
    void initialize();
}
