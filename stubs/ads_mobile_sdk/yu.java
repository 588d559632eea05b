// Stand-in for ads_mobile_sdk.yu, which no registry here serves.
package ads_mobile_sdk;

public class yu {

    public Object a_2() {
        return null;
    }

    public Object a(String key, Object defaultValue, ao source) {
        return defaultValue;
    }

    public Object Q() {
        return null;
    }
}
