// Stand-in for the Facebook sign-in service's share dialogs (com.facebook.widget), which these machines lack.
package com.facebook.widget;

import android.os.Bundle;

/** A share dialog of the service's app. None is ever shown here. */
public class FacebookDialog {

	/** A dialog waiting for its result. */
	public static class PendingCall {
	}

	/** Told how a dialog ended. */
	public interface Callback {
		/**
		 * This stub's PendingCall is empty; the SDK's carries a call id.
		 */
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}
}
