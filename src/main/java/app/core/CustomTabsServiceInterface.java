package app.core;

import android.os.IInterface;

/** Service interface for establishing a custom interaction with browsers. */
public interface CustomTabsServiceInterface extends IInterface {
    /**
     * The '$' to '.' replacement yields the binder descriptor
     * android.support.customtabs.ICustomTabsService.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
