// Stand-in for the MobileCore ad service (com.ironsource.mobilcore), which these machines lack.
package com.ironsource.mobilcore;

/** Told how the user left a shown offer wall. No offer wall is shown here, so it is never told. */
public interface CallbackResponse {

	/** How the user left the offer wall; with no offer wall shown, there is none to give. */
	enum TYPE {
	}

	void onConfirmation(TYPE type);
}
