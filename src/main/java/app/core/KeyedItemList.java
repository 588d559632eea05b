package app.core;

import java.util.List;

/** A list of KeyedItem entries read by position (SwitchFunction4 case 1). */
public final class KeyedItemList {
   public final List<KeyedItem> items;

   public KeyedItemList(List<KeyedItem> items) {
      this.items = items;
   }
}
