// Stand-in for ads_mobile_sdk.fm0, which no registry here serves.
package ads_mobile_sdk;

public class fm0 {

    public Object a;

    public Object c;

    public Object d;
}
