package app.core;

/**
 * Every callback is a no-op by default, so subclasses override only the events they need.
 */
public abstract class RouterCallback {

	public RouterCallback() {
	}

	public void onRouteAdded( final RouterCallbackHolder router, final ListItemKey pair ) {
	}

	public void onRouteChanged( final RouterCallbackHolder router, final ListItemKey pair ) {
	}

	public void onRouteRemoved( final RouterCallbackHolder router, final ListItemKey pair ) {
	}

	public void onProviderAdded( final RouterCallbackHolder router, final RouteProviderEntry providerInfo ) {
	}

	public void onProviderRemoved( final RouterCallbackHolder router, final RouteProviderEntry providerInfo ) {
	}

	public void onProviderChanged( final RouterCallbackHolder router, final RouteProviderEntry providerInfo ) {
	}

	@Deprecated
	public void onRouteSelected( final RouterCallbackHolder router, final ListItemKey route ) {
	}

	@Deprecated
	public void onRouteUnselected( final RouterCallbackHolder router, final ListItemKey route ) {
	}

	/**
	 * Forwards to the deprecated two-argument form without reason, so a subclass overriding only
	 * that form still receives these calls.
	 */
	public void onRouteSelected( final RouterCallbackHolder router, final ListItemKey route, final int reason ) {
		onRouteSelected( router, route );
	}

	/**
	 * Drops after and chains to the three-argument form, which then reaches the two-argument form.
	 */
	public void onRouteSelected( final RouterCallbackHolder router, final ListItemKey route, final int reason, final ListItemKey after ) {
		onRouteSelected( router, route, reason );
	}

	/**
	 * Drops reason and forwards to the deprecated two-argument form.
	 */
	public void onRouteUnselected( final RouterCallbackHolder router, final ListItemKey route, final int reason ) {
		onRouteUnselected( router, route );
	}

	public void onRouteVolumeChanged( final RouterCallbackHolder router, final ListItemKey route ) {
	}

	public void onRouteConnected( final RouterCallbackHolder router, final ListItemKey route, final ListItemKey connect ) {
	}

	public void onRouteDisconnected( final RouterCallbackHolder router, final ListItemKey route, final ListItemKey disconnect, final int reason ) {
	}

	public void onRoutePresentationDisplayChanged( final RouterCallbackHolder router, final ListItemKey route ) {
	}

	public void onRouterParamsChanged( final RouterCallbackHolder router, final RouterParams params ) {
	}

}
