/*
 * An EventCallback whose onEvent does nothing, so every event passed to it is ignored.
 */
package app.core;

public final class EmptyCallback implements EventCallback {
    @Override
    public final void onEvent(CallbackEvent event) {
    }
}
