/*
 * Six navigation sections; their ordinals follow this declared order, starting at zero.
 */
package app.core;

public enum NavItem {
   BACK_BUTTON,
   SUB_CATEGORIES,
   YEAR_FILTER,
   AREA_FILTER,
   LANG_FILTER,
   VOD_GRID;
}
