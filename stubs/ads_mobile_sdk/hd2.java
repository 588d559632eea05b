// Stand-in for ads_mobile_sdk.hd2, which no registry here serves.
package ads_mobile_sdk;

public class hd2 {
}
