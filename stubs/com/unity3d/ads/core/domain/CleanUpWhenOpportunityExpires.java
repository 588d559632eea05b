// Stand-in for com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires, which no registry here serves.
package com.unity3d.ads.core.domain;

public class CleanUpWhenOpportunityExpires {

    public static Object fqgfJP0XvsUMBqsh4U(Object p0, java.lang.Throwable p1) {
        return null;
    }
}
