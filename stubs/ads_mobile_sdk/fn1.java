// Stand-in for ads_mobile_sdk.fn1, which no registry here serves.
package ads_mobile_sdk;

public class fn1 {

    public fn1(java.util.LinkedHashMap p0) {
    }
}
