// Stand-in for ads_mobile_sdk.wf1, which no registry here serves.
package ads_mobile_sdk;

public class wf1 {

    public Object a;
}
