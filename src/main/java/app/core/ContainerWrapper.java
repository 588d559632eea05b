/*
 * Final subclass whose only job is to hand a container object to its superclass constructor.
 */
package app.core;

public final class ContainerWrapper extends ads_mobile_sdk.au0 {
    public ContainerWrapper(ads_mobile_sdk.cu0 container) {
        super(container);
    }
}
