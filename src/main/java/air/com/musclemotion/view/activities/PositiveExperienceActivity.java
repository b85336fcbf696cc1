/*
 * Hosts one of two full-screen prompts, chosen by the "screen_mode" extra: a rating fragment or an
 * incentive fragment tied to an option ID. The static factories build the launching intents, and
 * the mode, option ID and back-button flag are read back from the extras into fields.
 * showCurrentScreen turns those fields into a fragment or finishes the activity, and showFragment
 * adds each fragment only once per tag.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.view.fragments.BaseFragment;
import air.com.musclemotion.view.fragments.IncentiveScreenFragment;
import air.com.musclemotion.view.fragments.RatingFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

public class PositiveExperienceActivity extends BaseViewActivity<IBasePA.VA> {

    public static final int RATING_MODE = 1;
    public static final int INCENTIVE_SCREEN_MODE = 2;
    private static final String SCREEN_MODE = "screen_mode";
    public static final String OPTION_ID = "option_id";
    private static final String HAS_BACK_BUTTON = "has_back_button";

    private boolean showBackButton = false;
    private int currentMode;
    private String optionId;

    /**
     * Shared base for both factories; NEW_TASK lets callers outside an activity start it, and
     * EXCLUDE_FROM_RECENTS keeps the prompt out of the recent-apps list.
     */
    private static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PositiveExperienceActivity.class);
        intent.setAction(PositiveExperienceActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        return intent;
    }

    public static Intent prepareRatingIntent(Context context, boolean hasBackButton) {
        Intent intent = createIntent(context);
        intent.putExtra(HAS_BACK_BUTTON, hasBackButton);
        intent.putExtra(SCREEN_MODE, RATING_MODE);
        return intent;
    }

    /**
     * No back-button extra is set here, so readIntentExtras leaves showBackButton false for
     * incentive launches.
     */
    public static Intent prepareSubscriptionIntent(Context context, String optionId) {
        Intent intent = createIntent(context);
        intent.putExtra(SCREEN_MODE, INCENTIVE_SCREEN_MODE);
        intent.putExtra(OPTION_ID, optionId);
        return intent;
    }

    /**
     * Relies on currentMode and optionId having been read from the extras first; an unknown mode,
     * including the -1 default or 0 when there were no extras, closes the activity.
     */
    private void showCurrentScreen() {
        switch (currentMode) {
            case INCENTIVE_SCREEN_MODE:
                // An incentive screen without an option ID has nothing to show, so the activity
                // closes instead.
                if (TextUtils.isEmpty(optionId)) {
                    finish();
                } else {
                    App.logScreenLaunch(this, "incentive_screen", null);
                    showFragment(IncentiveScreenFragment.Companion.prepareIntent(optionId));
                }
                break;
            case RATING_MODE:
                App.logScreenLaunch(this, "rate_us", null);
                showFragment(RatingFragment.newInstance(showBackButton));
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * The tag check stops a second copy of the same fragment being stacked on a repeated call;
     * commitAllowingStateLoss lets the add go through even after the activity's state has been
     * saved.
     */
    private void showFragment(BaseFragment fragment) {
        if (getSupportFragmentManager().findFragmentByTag(fragment.getTagName()) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTagName());
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.positive_experience_layout;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return null;
    }

    @Override
    public String getTagName() {
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                showBackButton = bundle.getBoolean(HAS_BACK_BUTTON);
                // -1 matches neither mode constant, so a missing mode falls to the default branch
                // of showCurrentScreen.
                currentMode = bundle.getInt(SCREEN_MODE, -1);
                optionId = bundle.getString(OPTION_ID, null);
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void showError(@Nullable AppError appError) {

    }

    /**
     * While the incentive fragment is attached, back presses are swallowed and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag(IncentiveScreenFragment.Companion.getINCENTIVE_TAG()) == null) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCurrentScreen();
    }

    /**
     * Only the incentive mode is shown again on a new intent; if a fragment with the same tag is
     * already attached, showFragment adds nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentExtras();
        if (currentMode == INCENTIVE_SCREEN_MODE) {
            showCurrentScreen();
        }
    }
}
