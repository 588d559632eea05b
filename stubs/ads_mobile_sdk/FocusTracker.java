// Stand-in for ads_mobile_sdk.FocusTracker, which no registry here serves.
package ads_mobile_sdk;

public class FocusTracker {

    public static FocusTracker INSTANCE;

    public Object isFocused() {
        return null;
    }

    public Object lastFocused;

    public Object notifyEnabled;

    public Object dispatchFocus(boolean p0) {
        return null;
    }

    public Object listener;
}
