// Stand-in for com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource, which no registry here serves.
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {

    public static Object rhX8YioBegr6AUv9Lo(com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource p0, com.google.android.gms.appset.AppSetIdInfo p1) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(Object p0, java.lang.Object p1) {
        return null;
    }
}
