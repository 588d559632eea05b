// Stand-in for Unity Ads' legacy show listener (com.unity3d.ads), which no registry here serves.
// The project only names the type; nothing calls it.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}
