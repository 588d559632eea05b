// Stand-in for com.unity3d.services.core.network.domain.CleanupDirectory, which no registry here serves.
package com.unity3d.services.core.network.domain;

public class CleanupDirectory {

    public static Object fqgfJP0XvsUMBqsh4U(Object p0, java.io.File p1) {
        return null;
    }
}
