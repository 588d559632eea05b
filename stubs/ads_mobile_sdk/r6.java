// Stand-in for ads_mobile_sdk.r6, which no registry here serves.
package ads_mobile_sdk;

public class r6 {
}
