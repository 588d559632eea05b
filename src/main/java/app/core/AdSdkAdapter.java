/*
 * Final class that adds no members to the uk type it extends.
 */
package app.core;

import ads_mobile_sdk.uk;

public final class AdSdkAdapter extends uk {
}
