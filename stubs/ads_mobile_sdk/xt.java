// Stand-in for ads_mobile_sdk.xt, which no registry here serves.
package ads_mobile_sdk;

public class xt {
}
