// Stand-in for ads_mobile_sdk.wg2, which no registry here serves.
package ads_mobile_sdk;

public enum wg2 {
    USER_POPULATION_UNSPECIFIED;

    public static wg2 a(int value) {
        return null;
    }
}
