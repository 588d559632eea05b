// Stand-in for ads_mobile_sdk.np2, which no registry here serves.
package ads_mobile_sdk;

public class np2 {
}
