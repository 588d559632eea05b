// Stand-in for ads_mobile_sdk.w62, which no registry here serves.
package ads_mobile_sdk;

public class w62 {
}
