// Stand-in for com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {

    public static Object fqgfJP0XvsUMBqsh4U(Object p0, java.lang.Object p1) {
        return null;
    }
}
