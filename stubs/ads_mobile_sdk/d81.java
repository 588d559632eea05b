// Stand-in for ads_mobile_sdk.d81, which no registry here serves.
package ads_mobile_sdk;

public class d81 {
}
