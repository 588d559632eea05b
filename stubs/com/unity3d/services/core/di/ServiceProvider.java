// Stand-in for com.unity3d.services.core.di.ServiceProvider, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.services.core.di;

public interface ServiceProvider {

    public static Object cFEKfjbS6UY3ibl1yE() {
        return null;
    }

    public static Object w4BZOOljbHiocr5BWV() {
        return null;
    }

    public static Object tKQE6XDepM8HIkgMTV() {
        return null;
    }

    public static Object l83je5kztepIC45zYl() {
        return null;
    }

    public static Object r3mFwqWd69N2Zand79() {
        return null;
    }

    public static Object q8hq5KAxlBOKoR29A5() {
        return null;
    }

    public static Object SdnSwpyP2fTCIfOBok() {
        return null;
    }

    public static Object jOsuKThaWiAI6sroGy() {
        return null;
    }

    public static Object abx0GD8NpTXwMeHLEZ() {
        return null;
    }

    public static Object wdhR1DRuLDAwtNlqRX() {
        return null;
    }

    public static Object hXY4itPke1QVrbAcw8() {
        return null;
    }

    public static Object myWgEubVu0boTjyeyw() {
        return null;
    }

    public static Object kZ4ruX7W5IPutEDcz7() {
        return null;
    }

    public static Object a5JfNwQctDU3RV6ek2(com.unity3d.services.core.di.ServicesRegistry p0) {
        return null;
    }
}
