// Stand-in for ads_mobile_sdk.ru2, which no registry here serves.
package ads_mobile_sdk;

public class ru2 {

    public Object destroy() {
        return null;
    }

    public Object c;

    public Object e;
}
