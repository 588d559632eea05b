// Stand-in for ads_mobile_sdk.fb, which no registry here serves.
package ads_mobile_sdk;

public class fb {
}
