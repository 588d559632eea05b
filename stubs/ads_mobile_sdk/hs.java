// Stand-in for ads_mobile_sdk.hs, which no registry here serves.
package ads_mobile_sdk;

public class hs {
}
