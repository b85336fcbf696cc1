/*
 * Tutorial screen: a ViewPager filled by IntroductionAdapter, with a circle indicator, logs
 * analytics events as pages are selected and passes each selection to the onPageChanged hook for
 * subclasses. The Skip button logs the current page and tells the presenter. The presenter then
 * calls goApp, which opens WelcomeActivity, or closeApp, which shows a toast and finishes after a
 * delay. onDestroy clears that delayed finish.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;
import air.com.musclemotion.interfaces.view.IIntroductionVA;
import air.com.musclemotion.presenter.IntroductionPresenter;
import air.com.musclemotion.view.adapters.IntroductionAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.viewpagerindicator.CirclePageIndicator;

public class IntroductionActivity extends BaseViewActivity implements IIntroductionVA {
    public static final String TAG = IntroductionActivity.class.getSimpleName();
    /**
     * Delay in milliseconds (2 s) so the closing toast can be read before the activity finishes.
     */
    private static final long CLOSE_APP_DELAY = 2000;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;
    @BindView(R.id.skip)
    public TextView skip;
    /**
     * Optional binding: this field stays null when the layout has no such view.
     */
    @BindView(R.id.startWith)
    @Nullable
    public TextView startWith;
    /**
     * A no-argument Handler uses the looper of the thread that builds the activity, so the delayed
     * finish runs there.
     */
    private Handler closeHandler = new Handler();
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            onPageChanged(position);

            // Branches on the pager's current item, not the position argument: page 0 logs the
            // start of the tutorial and page 2 its completion, and other pages log nothing.
            switch (viewPager.getCurrentItem()) {
                case 0:
                    logTutorialWatchEvent("tutorial_begin");
                    break;
                case 2:
                    logTutorialWatchEvent("tutorial_complete");
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void logTutorialWatchEvent(String name) {
        App.logFirebaseAnalytics(name, null, this, "tutorial", null);
    }

    @Override
    public void closeApp() {
        // Skips the toast and a second scheduled finish when the activity is already finishing.
        if (!isFinishing()) {
            Toast.makeText(this, getString(R.string.app_name) + " cannot init data. App will be closed. Please, launch app again.", Toast.LENGTH_LONG).show();
            closeHandler.postDelayed(this::finish, CLOSE_APP_DELAY);
        }
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new IntroductionPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        skip.setOnClickListener(view -> onSkipClick());
        viewPager.setAdapter(new IntroductionAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Report the initially shown page once the pager is laid out.
        viewPager.post(() -> pageChangeListener.onPageSelected(viewPager.getCurrentItem()));
        indicator.setViewPager(viewPager);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void goApp() {
        launchActivity(WelcomeActivity.class, true);
    }

    /**
     * Empty hook; IntroductionSplashActivity overrides it to update its buttons.
     */
    public void onPageChanged(final int position) {

    }

    public void onSkipClick() {
        // The current page index is logged as a string parameter before the presenter decides what
        // happens next.
        App.logFirebaseAnalytics("skip", "screen_position", String.valueOf(viewPager.getCurrentItem()), this, "tutorial", null);
        if (getPresenter() != null) ((IIntroductionPA.VA)getPresenter()).onSkipClicked();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "tutorial", null);
        // The presenter is told about the view after super.onCreate and the screen-launch log.
        if (getPresenter() != null) ((IIntroductionPA.VA)getPresenter()).onViewCreated();
    }

    @Override
    public void onDestroy() {
        // A null token removes all pending callbacks, so a scheduled finish cannot run after the
        // activity is destroyed.
        closeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showError(@Nullable AppError error) {
        if (error != null && error.getMessage() != null) {
            showMessage(error.getMessage());
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_introduction;
    }
}
