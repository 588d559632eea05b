/*
 * Subclass that only passes its constructor argument up to its superclass.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;

public final class AdsRequestWrapper extends au0 {

	public AdsRequestWrapper( cu0 request ) {
		super( request );
	}
	
}
