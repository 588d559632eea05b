// Stand-in for ads_mobile_sdk.jx1, which no registry here serves.
package ads_mobile_sdk;

public class jx1 {
}
