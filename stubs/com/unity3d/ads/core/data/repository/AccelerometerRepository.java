// Stand-in for com.unity3d.ads.core.data.repository.AccelerometerRepository, which no registry here serves.
package com.unity3d.ads.core.data.repository;

public class AccelerometerRepository {

    public static Object fqgfJP0XvsUMBqsh4U() {
        return null;
    }
}
