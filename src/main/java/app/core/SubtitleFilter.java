/*
 * Interface with two boolean checks, accepts and blocks, on an rm2 item.
 */
package app.core;

import ads_mobile_sdk.rm2;

public interface SubtitleFilter {
    boolean accepts(rm2 item);

    boolean blocks(rm2 item);
}
