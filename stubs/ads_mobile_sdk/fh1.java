// Stand-in for ads_mobile_sdk.fh1, which no registry here serves.
package ads_mobile_sdk;

public class fh1 {
}
