// Stand-in for ads_mobile_sdk.pv0, which no registry here serves.
package ads_mobile_sdk;

public class pv0 {
}
