// Stand-in for the Facebook sign-in service's exceptions (com.facebook), which these machines lack.
package com.facebook;

/** A permission was not granted. */
public class FacebookAuthorizationException extends RuntimeException {

	/**
	 * Only the message constructor exists here; the SDK class also has constructors taking a cause
	 * or nothing.
	 */
	public FacebookAuthorizationException(String message) {
		super(message);
	}
}
