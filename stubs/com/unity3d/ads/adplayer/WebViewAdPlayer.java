// Stand-in for com.unity3d.ads.adplayer.WebViewAdPlayer, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.adplayer;

public interface WebViewAdPlayer {

    public static Object SBuWJ6hkhjgiyaRKjM(String p0) {
        return null;
    }

    public static Object PfSP7hRQTHFRgfwFv1() {
        return null;
    }

    public static Object dzSOdcapWE0AJFZtSH(byte[] p0) {
        return null;
    }

    public static Object EygNpP5QQLZqvsQ7ZA(byte[] p0) {
        return null;
    }

    public static Object ZVZCp1erxFFIMsqYzk(byte[] p0) {
        return null;
    }
}
