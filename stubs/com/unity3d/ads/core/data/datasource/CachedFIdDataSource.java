// Stand-in for com.unity3d.ads.core.data.datasource.CachedFIdDataSource, which no registry here serves.
package com.unity3d.ads.core.data.datasource;

public class CachedFIdDataSource {

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.ads.core.data.datasource.CachedFIdDataSource p0, java.lang.Throwable p1) {
        return null;
    }
}
