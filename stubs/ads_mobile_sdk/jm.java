// Stand-in for ads_mobile_sdk.jm, which no registry here serves.
package ads_mobile_sdk;

public class jm {
}
