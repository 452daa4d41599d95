// Stand-in for the Facebook sign-in service's session states (com.facebook), which these machines lack.
package com.facebook;

/** The states an open session can be in: just opened, or opened again with new permissions. */
public enum SessionState {
	/**
	 * Only the two open states exist in this stub; the SDK's enum also has created, opening and
	 * closed states.
	 */
	OPENED,
	OPENED_TOKEN_UPDATED
}
