/*
 * Declares one invoke that takes an object and a pk1 and returns an object.
 */
package app.core;

public interface SuspendFunction2 {
    Object invoke(Object arg, ads_mobile_sdk.pk1 arg2);
}
