// Stand-in for the MobileCore ad service (com.ironsource.mobilcore), which these machines lack.
package com.ironsource.mobilcore;

/** Told how the user left a shown offer wall. */
public interface CallbackResponse {

	/** How the user left the offer wall; here it is always closed at once. */
	enum TYPE {
		CLOSED
	}

	void onConfirmation(TYPE type);
}
