/*
 * Resource attribute ids for a styleable, listed in order.
 */
package app.core;

public abstract class StyleableAttrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130968787, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968839, 2130968929, 2130968964, 2130968980};
}
