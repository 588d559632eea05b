// Stand-in for com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken, which no registry here serves.
package com.unity3d.ads.core.domain.adquality;

public class AndroidUpdateAdQualitySessionToken {

    public static Object fqgfJP0XvsUMBqsh4U(String p0) {
        return null;
    }
}
