// Stand-in for ads_mobile_sdk.rq2, which no registry here serves.
package ads_mobile_sdk;

public class rq2 {
}
