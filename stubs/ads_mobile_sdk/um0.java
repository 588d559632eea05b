// Stand-in for ads_mobile_sdk.um0, which no registry here serves.
package ads_mobile_sdk;

public class um0 {

    public Object c;

    public Object d;

    public Object a;
}
