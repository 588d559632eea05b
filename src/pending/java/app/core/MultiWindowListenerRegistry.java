/*
 * Contract for adding and removing Consumer listeners for multi-window mode changes.
 */
package app.core;

import androidx.core.util.Consumer;

public interface MultiWindowListenerRegistry {
   void addOnMultiWindowModeChangedListener(Consumer listener);

   void removeOnMultiWindowModeChangedListener(Consumer listener);
}
