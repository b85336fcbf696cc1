/*
 * Extends the language view with profile output: user details with birth date as a long, an expiry
 * date with label, auto-renewal states, build info, password confirmation and logout.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseProfileVA extends IBaseLanguageVA {

    void showUserInfo(String firstName,
                      String lastName,
                      String phone,
                      long birthDateLong,
                      boolean isMale);

    void showExpiryDate(long dateTime, String label);

    void showCancelAutoRenewalViaEmail();

    void logout();

    void syncDataCleared();

    void showConfirmationPassword(String userDevicePassword);

    void showBuildsInfo(boolean isTestBuild);

    void showEnabledAutoRenewal(String disabledText);

    void showCanceledAutoRenewal();
}
