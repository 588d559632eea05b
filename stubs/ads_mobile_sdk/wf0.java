// Stand-in for ads_mobile_sdk.wf0, which no registry here serves.
package ads_mobile_sdk;

public class wf0 {
}
