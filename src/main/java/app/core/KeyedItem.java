package app.core;

/** An entry that may carry its own key (SwitchFunction4 case 1 falls back to the index when it is null). */
public interface KeyedItem {
   Integer getKey();
}
