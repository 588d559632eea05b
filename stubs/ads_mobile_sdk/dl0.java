// Stand-in for ads_mobile_sdk.dl0, which no registry here serves.
package ads_mobile_sdk;

public class dl0 {
}
