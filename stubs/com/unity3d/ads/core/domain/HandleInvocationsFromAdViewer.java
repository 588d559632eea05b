// Stand-in for com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.core.domain;

public class HandleInvocationsFromAdViewer {
}
