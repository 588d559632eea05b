/*
 * Exposes the value gu0.a to implementers as the constant DEFAULTS.
 */
package app.core;

import ads_mobile_sdk.gu0;

public interface ThemeDefaults {
   gu0 DEFAULTS = gu0.a;
}
