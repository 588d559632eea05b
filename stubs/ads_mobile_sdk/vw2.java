// Stand-in for ads_mobile_sdk.vw2, which no registry here serves.
package ads_mobile_sdk;

public class vw2 {
}
