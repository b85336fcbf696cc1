/*
 * Shows a welcome screen with sign-up and log-in actions and slides two images away in opposite
 * directions. onCreate looks up the views, wires both buttons to analytics calls and screen
 * launches, and tells the presenter the view exists. onResume logs the screen view and starts both
 * image animations 500 ms later. updateLanguageTexts fills the three texts either from a passed
 * Resources or from the activity's own, and refreshUi uses the latter.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IWelcomePA;
import air.com.musclemotion.interfaces.view.IWelcomeVA;
import air.com.musclemotion.presenter.WelcomePresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WelcomeActivity extends BaseLanguageActivity
        implements IWelcomeVA {

    /**
     * Used both as the wait before the animations start and as each animation's duration, in
     * milliseconds.
     */
    private final int ANIMATION_DELAY = 500;

    private ImageView topImage;
    private ImageView bottomImage;
    private MaterialButton signUpButton;
    private TextView alreadyUser, logInButton;

    public WelcomeActivity() {
    }

    @Override
    public final void onBaseCreate(@Nullable Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.welcome_activity;
    }

    @Override
    public final boolean usesDrawer() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        signUpButton = findViewById(R.id.signUpBtn);
        // Records the click and stores "onboarding" as the auth entry point before opening
        // sign-up; the launch flag passed is false.
        signUpButton.setOnClickListener(v -> {
            AppAnalyticsEvents.BIEvents.signUpForFree_click();
            AppAnalyticsEvents.BIEvents.saveEntryPointAuth("onboarding");

            launchActivity(SignUpActivity.class, false);
        });
        alreadyUser = findViewById(R.id.already_user);
        logInButton = findViewById(R.id.log_in_button);
        // Log-in clicks go to two analytics paths, the BI event and a Firebase event named
        // "login", before the login screen opens.
        logInButton.setOnClickListener(v -> {
            AppAnalyticsEvents.BIEvents.logIn_click();
            logClickEvent("login");
            launchActivity(LoginActivity.class, false);
        });

        topImage = findViewById(R.id.topImage);
        bottomImage = findViewById(R.id.bottomImage);

        // The presenter can be null, so onViewCreated is only sent when one exists.
        if (getPresenter() != null) {
            ((IWelcomePA.VA) getPresenter()).onViewCreated();
        }
    }

    /**
     * Sends the name as a Firebase analytics event with "sign_up" as the only other non-null
     * argument.
     */
    private void logClickEvent(String name) {
        App.logFirebaseAnalytics(name, null, this, "sign_up", null);
    }

    /**
     * Slides the image left by half the container width plus half its own width, e.g. container
     * 1080 and image 400 give -(540 + 200) = -740; widths are read at call time, so before layout
     * they are 0 and nothing moves.
     */
    private void createBottomImageAnimation() {
        int screenWidth = getContainer().getWidth();
        int imageHalfWidth = bottomImage.getMeasuredWidth() / 2;
        int screenWidthHalf = screenWidth / 2;
        bottomImage.animate()
                .translationX(-(screenWidthHalf + imageHalfWidth))
                .translationY(0)
                .setDuration(ANIMATION_DELAY)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    /**
     * Mirrors the bottom animation to the right, e.g. container 1080 and image 400 give +740, with
     * the same duration and linear timing.
     */
    private void createTopImageAnimation() {
        int screenWidth = getContainer().getWidth();
        int imageHalfWidth = topImage.getMeasuredWidth() / 2;
        int screenWidthHalf = screenWidth / 2;

        topImage.animate()
                .translationX(screenWidthHalf + imageHalfWidth)
                .translationY(0)
                .setDuration(ANIMATION_DELAY)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    /**
     * Both animations start in the same call, so they run side by side.
     */
    private void startAnimation() {
        createTopImageAnimation();
        createBottomImageAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppAnalyticsEvents.BIEvents.oldOnboardingMain_view();
        MixpanelAnalyticsEvents.screenView("Old Welcome");

        // Each resume posts a fresh delayed start; since translationX targets absolute values,
        // later replays leave the images where the first run put them.
        new Handler().postDelayed(this::startAnimation, ANIMATION_DELAY);
    }

    @Override
    public final void updateLanguageTexts(@Nullable Resources resources) {
        // With a Resources the strings are looked up from it; with null, setText(int) resolves
        // against the activity's own resources.
        if (resources != null) {
            signUpButton.setText(resources.getString(R.string.auth_sign_up_free));
            alreadyUser.setText(resources.getString(R.string.auth_already_user));
            logInButton.setText(resources.getString(R.string.auth_log_in));
        } else {
            signUpButton.setText(R.string.auth_sign_up_free);
            alreadyUser.setText(R.string.auth_already_user);
            logInButton.setText(R.string.auth_log_in);
        }
    }

    /**
     * Errors are ignored on this screen.
     */
    @Override
    public void showError(@Nullable AppError error) {
        //nothing
    }

    @NotNull
    @Override
    public final String getActivityName() {
        return "WelcomeActivity";
    }

    @NotNull
    @Override
    public final String getScreenId() {
        return "welcome_screen";
    }

    @Override
    public String getTagName() {
        return "WelcomeActivity";
    }

    /**
     * Screen name and class name delegate to the id and activity-name getters so each pair stays
     * identical.
     */
    @Override
    public String getScreenName() {
        return getScreenId();
    }

    @Override
    public String getScreenClassName() {
        return getActivityName();
    }

    /**
     * Reloads the texts from the activity's own resources by passing null.
     */
    @Override
    public void refreshUi() {
        updateLanguageTexts(null);
    }
}
