// Stand-in for com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer, an internal class of Unity Ads, which no registry here
// serves. Unity Ads is not rebuilt: this holds only what the project's files name, mostly lambda
// bodies that the tree's dispatchers call under made-up member names (no real names are known).
// They do nothing and give null.
package com.unity3d.ads.core.domain;

public class HandleInvocationsFromAdViewer {

    public static Object A5veg0IGaJLqTFuPeT(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object BKlRxusYMqJ3AAGzuF(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object CxrfDLzhYEBCuiucho(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object EygNpP5QQLZqvsQ7ZA(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object K4f9LzQkekXiVe4DVZ(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object Pu2hKMVJmlZZAUHHpN(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object Pw2XURD0B4t1qcAbdW(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object SBuWJ6hkhjgiyaRKjM(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object TK4riF2N2lqIzbBMCe(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object bpbFvtjI2IsM6pP6uz(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object gVSf8IxjgVJLgT1PjS(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object jH5sQpOLq91R6A0y6X(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object nYxpODrF6B2a73QIFm(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object oMgeOT3E0eAEcKzhC1(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object ptQYWhrmsWfJxh4s3w(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object vjspxkHoffCjRmriWH(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object wDVf2NFe6yfeT2gqxS(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }

    public static Object zOOLl8p2UvLg3e5F6W(com.unity3d.ads.core.data.model.AdObject p0, HandleInvocationsFromAdViewer p1) {
        return null;
    }
}
