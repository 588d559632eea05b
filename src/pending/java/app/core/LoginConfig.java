/*
 * Read-only login settings: an enabled flag, a primary method, a style and an untyped list of
 * entries.
 */
package app.core;

import java.util.List;

public interface LoginConfig {
    List getEntries();

    Method getPrimary();

    Style getStyle();

    boolean isEnabled();
}
