/*
 * Entry screen, shown without a toolbar, that hands the choice of the first real screen to
 * SplashPresenter. onCreate starts the presenter and then signals the permission step at once. The
 * presenter answers by calling one of goLogin, goMain, goIntro or goMyDownloads. getAppIntent
 * gives the presenter the launching intent, and server failures show a dialog whose accept reruns
 * the startup while cancel is reported back to the presenter.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISplashPA;
import air.com.musclemotion.interfaces.view.ISplashVA;
import air.com.musclemotion.presenter.SplashPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class SplashActivity extends BaseViewActivity implements ISplashVA {

	public static final String TAG = SplashActivity.class.getSimpleName();

	/**
	 * Returns the activity manager service
	 */
	@Nullable
	private ActivityManager getActivityManager() {
		// Casts the ACTIVITY_SERVICE system service; the result is marked nullable because the
		// lookup can return null.
		return (ActivityManager) getSystemService(ACTIVITY_SERVICE);
	}


	@Override
	public IBasePA.VA createPresenter() {
		return new SplashPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.splash_layout;
	}

	@Override
	public void initViews(Bundle savedState) {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.logScreenLaunch(this, "splash", SplashActivity.class.getSimpleName());

		if (getPresenter() != null) {
			((ISplashPA.VA) getPresenter()).onViewCreated();
			// This screen asks no notification permission, so the routing may navigate at once.
			((ISplashPA.VA) getPresenter()).notificationPermissionSelected();
		}
	}

	@Override
	public void onTrackFirstLaunchClick() {
		// Both tracking callbacks send an event named for the launch kind under the "splash"
		// screen, tagged with this activity's TAG.
		App.logFirebaseAnalytics("first_launch", null, this, "splash", TAG);
	}

	@Override
	public void onTrackLaunchClick() {
		App.logFirebaseAnalytics("launch", null, this, "splash", TAG);
	}

	@Override
	public void goLogin() {
		launchActivity(WelcomeActivity.class, true);
	}

	@Override
	public String getTagName() {
		return TAG;
	}

	@Override
	public void goMain() {
		Intent intent = HomeScreenActivity.createIntent(this, true);
		launchIntent(intent, true);
	}

	@Override
	public void goIntro() {

		launchActivity(IntroductionSplashActivity.class, true);
	}

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	@Override
	public Intent getAppIntent() {
		return getIntent();
	}

	@Override
	public void goMyDownloads() {
		Intent intent = MyDownloadsActivity.launchActivity(this, true);
		launchIntent(intent, true);
	}

	@Override
	public void showServerErrorDialog(boolean showLoginButton) {
		// Accepting retries the whole startup by calling onViewCreated again; cancelling leaves
		// the next step to the presenter's cancelRetryRequestClicked.
		new AppDialogBuilder().showServerErrorDialog(this, new DialogBuilder.InputDialogListener() {
			@Override
			public void onAccept(CharSequence text) {
				if (getPresenter() != null) {
					((ISplashPA.VA) getPresenter()).onViewCreated();
				}
			}

			@Override
			public void onCancel() {
				if (getPresenter() != null) {
					((ISplashPA.VA) getPresenter()).cancelRetryRequestClicked();
				}
			}
		});
	}


	@Override
	public void showError(@Nullable AppError error) {
		// Shows nothing when the error or its message is null.
		if (error != null && error.getMessage() != null) {
			showErrorMessage(error.getMessage());
		}
	}
}
