// Stand-in for ads_mobile_sdk.a70, which no registry here serves.
package ads_mobile_sdk;

public class a70 {

    public static a70 p() {
        return null;
    }
}
