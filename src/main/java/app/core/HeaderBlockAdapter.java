/*
 * Wraps a platform HeaderBlock so it can be handed out as a Cronet UrlResponseInfo.HeaderBlock;
 * both the list and map views are returned as the wrapped block gives them, with nothing cached
 * here.
 */
package app.core;

import android.net.http.HeaderBlock;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

public final class HeaderBlockAdapter extends UrlResponseInfo.HeaderBlock {
    public final HeaderBlock headerBlock;

    public HeaderBlockAdapter(HeaderBlock headerBlock) {
        this.headerBlock = headerBlock;
    }

    @Override
    public final List<Map.Entry<String, String>> getAsList() {
        return this.headerBlock.getAsList();
    }

    @Override
    public final Map<String, List<String>> getAsMap() {
        return this.headerBlock.getAsMap();
    }
}
