// Stand-in for ads_mobile_sdk.bf, which no registry here serves.
package ads_mobile_sdk;

public class bf {
}
