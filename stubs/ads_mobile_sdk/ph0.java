// Stand-in for ads_mobile_sdk.ph0, which no registry here serves.
package ads_mobile_sdk;

public class ph0 {

    public int getNumber() {
        return 0;
    }
}
