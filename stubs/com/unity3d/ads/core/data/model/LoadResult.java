// Stand-in for com.unity3d.ads.core.data.model.LoadResult, which no registry here serves.
package com.unity3d.ads.core.data.model;

public class LoadResult {

    public static class Failure {
    }
}
