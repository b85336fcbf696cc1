/*
 * Declares client contact view calls: toggle next, show an avatar from a string or a string
 * resource, open client data, expose the Activity.
 */
package air.com.musclemotion.interfaces.view;

import android.app.Activity;

import androidx.annotation.StringRes;

public interface IClientContactVA extends IBaseVA {

    void enableNextButton(boolean isEnabled);

    void displayAvatar(String traineeAvatar);

    void displayAvatarText(@StringRes int stringId);

    void launchAddClientDataScreen(String traineeId);

    Activity getActivity();
}
