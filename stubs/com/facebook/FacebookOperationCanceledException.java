// Stand-in for the Facebook sign-in service's exceptions (com.facebook), which these machines lack.
package com.facebook;

/**
 * The user cancelled a sign-in or permission screen. No such screen is shown here, so it is never
 * thrown; callers only test for it.
 */
public class FacebookOperationCanceledException extends RuntimeException {
}
