package app.core;

import android.util.SparseArray;

public enum EventOverrideMode {

   NOT_SET,
   EVENT_OVERRIDE;

   static {
      // Number-to-mode table; built here but not kept.
      SparseArray modes = new SparseArray();
      modes.put(0, NOT_SET);
      // Codes are not contiguous: EVENT_OVERRIDE maps to 5, not its ordinal 1.
      modes.put(5, EVENT_OVERRIDE);
   }
}
