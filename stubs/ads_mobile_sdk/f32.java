// Stand-in for ads_mobile_sdk.f32, which no registry here serves.
package ads_mobile_sdk;

public class f32 {

    public Object d;

    public Object c;
}
