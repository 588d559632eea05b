// Stand-in for ads_mobile_sdk.f01, which no registry here serves.
package ads_mobile_sdk;

public class f01 {
}
