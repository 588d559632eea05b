// Stand-in for com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.core.domain;

public class HandleInvocationsFromAdViewer {

    public static Object Hhq8bRy5zQVO8LiPjH() {
        return null;
    }

    public static Object jOsuKThaWiAI6sroGy() {
        return null;
    }

    public static Object dzSOdcapWE0AJFZtSH() {
        return null;
    }

    public static Object hXY4itPke1QVrbAcw8() {
        return null;
    }

    public static Object PfSP7hRQTHFRgfwFv1() {
        return null;
    }

    public static Object AV4sPwtlTRyZtjvxLx() {
        return null;
    }

    public static Object BKidiz6cu0gBkBiTi5() {
        return null;
    }

    public static Object F4ACvKDjsudDhhcVel() {
        return null;
    }
}
