package app.core;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseRequestBuilder {

    public String requestTag;
    public final LinkedHashSet linkedUrls;
    public String publisherName;
    public final HashSet testDeviceIds;
    public final HashSet neighboringContentUrls;
    public final LinkedHashMap customTargeting;
    public final LinkedHashMap extras;
    public Bundle bundle;

    public final String contentUrl;

    public BaseRequestBuilder(String str) {
        this.contentUrl = str;
        this.linkedUrls = new LinkedHashSet();
        this.customTargeting = new LinkedHashMap();
        this.extras = new LinkedHashMap();
        this.bundle = new Bundle();
        this.testDeviceIds = new HashSet();
        this.neighboringContentUrls = new HashSet();
    }

    /**
     * The setters return this, so calls can be chained on the same builder.
     */
    public BaseRequestBuilder getThis() {
        return this;
    }

    /**
     * Replaces the whole set rather than adding to it. Empty strings are logged and skipped, and
     * duplicates collapse. A null element throws at length().
     */
    public final BaseRequestBuilder setNeighboringContentUrls(Set set) {
        HashSet hashSet = this.neighboringContentUrls;
        hashSet.clear();
        for (Object next : set) {
            if (((String) next).length() == 0) {
                ads_mobile_sdk.mu0.c("Neighboring content URL should not be empty.", (Throwable) null);
            } else {
                hashSet.add((String) next);
            }
        }
        return getThis();
    }
}
