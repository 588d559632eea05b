/*
 * Single-method callback that receives one boolean, isActive.
 */
package app.core;

public interface BooleanCallback2 {
    void onChanged(boolean isActive);
}
