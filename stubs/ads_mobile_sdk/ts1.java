// Stand-in for ads_mobile_sdk.ts1, which no registry here serves.
package ads_mobile_sdk;

public class ts1 {
}
