/*
 * One method turns a request and listener into a ResourceResolver.
 */
package app.core;

import ads_mobile_sdk.d33;

public interface AdLoader3 {
    ResourceResolver load(d33 adRequest, ads_mobile_sdk.z1 listener);
}
