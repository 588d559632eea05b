/*
 * Serves response headers in two views. The list view returns the constructor's list as given. The
 * map view is built from that list on the first getAsMap call and is returned again on every later
 * call. Each list item must be a Map.Entry whose key and value are Strings, or the casts fail.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

/**
 * A Cronet HeaderBlock built from a list of header entries; the map view is
 * case-insensitive and computed once.
 */
public final class ResponseHeaders extends UrlResponseInfo.HeaderBlock {
    public final List headerList;
    /**
     * Stays null until the first getAsMap call stores the built map.
     */
    public Map cachedMap;

    @Override
    public List getAsList() {
        return this.headerList;
    }

    @Override
    public Map getAsMap() {
        Map cached = this.cachedMap;
        if(cached != null) {
            return cached;
        } else {
            // Keys compare without regard to case, so (Set-Cookie, a) followed by (set-cookie, b)
            // merge under one key. That key keeps the spelling seen first and holds [a, b] in list
            // order.
            TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);

            for(Object item : this.headerList) {
                ArrayList list = new ArrayList();
                if(map.containsKey(((Map.Entry)item).getKey())) {
                    list.addAll((Collection)map.get(((Map.Entry)item).getKey()));
                }

                list.add((String)((Map.Entry)item).getValue());
                map.put((String)((Map.Entry)item).getKey(), Collections.unmodifiableList(list));
            }

            this.cachedMap = Collections.unmodifiableMap(map);
            return this.cachedMap;
        }
    }

    public ResponseHeaders(List headerList) {
        this.headerList = headerList;
    }
}
