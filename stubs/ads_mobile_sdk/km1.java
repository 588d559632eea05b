// Stand-in for ads_mobile_sdk.km1, which no registry here serves.
package ads_mobile_sdk;

public enum km1 {
    UNRECOGNIZED;

    public static km1 a(int value) {
        return null;
    }
}
