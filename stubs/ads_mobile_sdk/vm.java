// Stand-in for ads_mobile_sdk.vm, which no registry here serves.
package ads_mobile_sdk;

public class vm {

    public Object f;
}
