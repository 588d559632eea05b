/*
 * Extends PresentableBase with read-only queries for visibility, focus, closing, anchor, style,
 * target and two lists.
 */
package app.core;

import java.util.List;

public interface Presentable extends PresentableBase{
    boolean isVisible();
    boolean isFocused();
    Anchor getAnchor();
    Corner getStyle2();
    Target getTarget();
    List getEntries2();
    List getItems();
    boolean isClosed();
}
