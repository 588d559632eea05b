// Stand-in for ads_mobile_sdk.rr1, which no registry here serves.
package ads_mobile_sdk;

public class rr1 {
}
