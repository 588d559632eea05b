// Stand-in for Play Core's hsdp deep-link service factory (com.google.android.play.core.hsdp),
// which no registry here serves. It hands out a service that binds to nothing and does nothing.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {

    private HsdpDeepLinkServiceFactory() {
    }

    public static HsdpDeepLinkService create(Context context) {
        return new HsdpDeepLinkService() {
        };
    }
}
