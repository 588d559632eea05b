// Stand-in for ads_mobile_sdk.pu0, which no registry here serves.
package ads_mobile_sdk;

public class pu0 {
}
