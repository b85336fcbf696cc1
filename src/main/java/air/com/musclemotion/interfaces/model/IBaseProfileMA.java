/*
 * Loads the user profile through a Context, restores by profile id, updates expiry, checks or
 * cancels auto-renewal per user, and checks for a QA build.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IBaseProfileMA extends IBaseLanguageMA {
	void getUserProfile(Context context);
	void attemptRestore(String profileId);
	void updateExpiryDate();
	void cancelAutoRenewalOnFenvivia(String userId);
	void getAutoRenewStatus(String userId);
	void isQaBuild();
}
