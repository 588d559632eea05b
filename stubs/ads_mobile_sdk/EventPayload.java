// Stand-in for ads_mobile_sdk.EventPayload, which no registry here serves.
package ads_mobile_sdk;

public class EventPayload {
}
