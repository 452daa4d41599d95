// Stand-in for the Facebook sign-in service's authorization client (com.facebook), which these machines lack.
package com.facebook;

/** Signs people in. There is no sign-in service here; only the caller's choice is kept. */
public class AuthorizationClient {

	/** True to sign in through the web dialog rather than the service's app. */
	public static boolean isWeb;
}
