/*
 * Supplies a wo2 session object and a b71 configuration object.
 */
package app.core;

import ads_mobile_sdk.b71;
import ads_mobile_sdk.wo2;

public interface AdProvider {
    wo2 getSession();

    
    b71 getConfig();
}
