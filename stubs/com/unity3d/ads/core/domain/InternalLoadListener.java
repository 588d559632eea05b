// Stand-in for com.unity3d.ads.core.domain.InternalLoadListener, which no registry here serves.
package com.unity3d.ads.core.domain;

public interface InternalLoadListener {
}
