/*
 * Declares the splash view's exits to login, main, intro or downloads, its app intent, a server
 * error dialog and two launch tracking calls.
 */
package air.com.musclemotion.interfaces.view;

import android.content.Intent;

public interface ISplashVA extends IBaseVA {

    void goLogin();

    void goMain();

    void goIntro();

    Intent getAppIntent();

    void goMyDownloads();

    void showServerErrorDialog(boolean showLoginButton);

    void onTrackFirstLaunchClick();

    void onTrackLaunchClick();
}
