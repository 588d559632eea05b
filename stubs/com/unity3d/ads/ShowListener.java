// Stand-in for Unity Ads' ShowListener (com.unity3d.ads), which no registry here serves: the type
// InterstitialAd.show takes. No stand-in ad is ever loaded, so nothing is shown and nothing calls
// it; it declares no callback because the project's show listener class is not in the tree yet.
package com.unity3d.ads;

public interface ShowListener<T> {
}
