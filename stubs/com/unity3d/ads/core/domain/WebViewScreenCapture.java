// Stand-in for com.unity3d.ads.core.domain.WebViewScreenCapture, which no registry here serves.
package com.unity3d.ads.core.domain;

public class WebViewScreenCapture {

    public static Object fqgfJP0XvsUMBqsh4U() {
        return null;
    }
}
