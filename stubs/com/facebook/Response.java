// Stand-in for the Facebook sign-in service's responses (com.facebook), which these machines lack.
package com.facebook;

/** The answer to a request: nothing comes back but an error, if any. */
public class Response {

	private final Exception error;

	Response(Exception error) {
		this.error = error;
	}

	/** Why the request failed, or null when it succeeded. */
	public Exception getError() {
		// A plain Exception here; the SDK's getError returns a FacebookRequestError.
		return error;
	}
}
