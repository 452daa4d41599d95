// Stand-in for the Facebook sign-in service's user model (com.facebook.model), which these machines lack.
package com.facebook.model;

/** A signed-in person. */
public interface GraphUser {

	/**
	 * The SDK's GraphUser extends GraphObject and has more getters and setters.
	 */
	String getId();

	String getFirstName();

	String getLastName();
}
