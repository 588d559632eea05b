/*
 * VOD filter kinds plus the grid; ordinals follow declaration order.
 */
package app.core;

public enum VodFilterType {
    SUB_CATEGORIES,
    YEAR_FILTER,
    AREA_FILTER,
    LANG_FILTER,
    VOD_GRID
}
