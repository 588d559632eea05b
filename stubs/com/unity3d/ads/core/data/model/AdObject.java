// Stand-in for com.unity3d.ads.core.data.model.AdObject, which no registry here serves.
package com.unity3d.ads.core.data.model;

public class AdObject {
}
