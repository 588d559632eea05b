// Stand-in for ads_mobile_sdk.uk, which no registry here serves.
package ads_mobile_sdk;

public class uk {
}
