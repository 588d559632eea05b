// Stand-in for com.unity3d.ads.core.data.model.Listeners, which no registry here serves.
package com.unity3d.ads.core.data.model;

public class Listeners {
}
