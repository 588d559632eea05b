// Stand-in for ads_mobile_sdk.eg2, which no registry here serves.
package ads_mobile_sdk;

public class eg2 {
}
