package app.core;

/**
 * Paired add and remove for listeners of multi-window mode changes.
 */
public interface MultiWindowListenerRegistry {
   void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

   void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
