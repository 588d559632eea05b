// Stand-in for ads_mobile_sdk.oa, which no registry here serves.
package ads_mobile_sdk;

public class oa {
}
