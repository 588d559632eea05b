// Stand-in for ads_mobile_sdk.bs1, which no registry here serves.
package ads_mobile_sdk;

public class bs1 {
}
