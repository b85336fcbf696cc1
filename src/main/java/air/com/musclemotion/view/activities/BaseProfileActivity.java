/*
 * Profile screen base: it shows name, email, paid status, expiry and app version, and lets the
 * user pick a language, request a password reset, send logs or manage auto-renewal. onCreate calls
 * the presenter's onViewCreated, and the presenter answers through showUserInfo, showBuildsInfo,
 * the renewal methods, showError and syncDataCleared. A language choice is only held locally until
 * the user leaves: back or Up then asks for confirmation, saves the language, schedules a progress
 * view on mHandler and sends the language to the server. The email stored by showUserInfo feeds
 * the password reset, the support mail and log sending.
 */
package air.com.musclemotion.view.activities;

import app.ui.actions.ProfileScrollToBottomRunnable;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.interfaces.view.IBaseProfileVA;
import air.com.musclemotion.presenter.BaseProfilePresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.DialogBuilder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public abstract class BaseProfileActivity<PA extends IBaseProfilePA.VA> extends BaseLanguageActivity<PA> implements IBaseProfileVA
{

    @BindView(R.id.spinner)
    public AppCompatSpinner spinner;
    @BindView(R.id.line_3)
    public View line;
    @BindView(R.id.status_input)
    public AppCompatEditText paidStatusTV;
    @BindView(R.id.choose_language)
    public TextView chooseLanguage;
    @BindView(R.id.selected_language)
    public TextView selectedLanguage;
    @BindView(R.id.cancel_renewal)
    public TextView cancelRenewal;
    @BindView(R.id.arrow)
    public ImageView selectedLanguageArrow;
    @BindView(R.id.language_clickable)
    public View languageClickable;
    @BindView(R.id.languages_container)
    public View languagesContainer;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.version_number_text_view)
    public TextView versionNumberTextView;

    /**
     * Schedules the delayed progress view after a language change. It is cleared in onDestroy,
     * showError and syncDataCleared.
     */
    private Handler mHandler = new Handler();

    /**
     * Set only in showUserInfo; while null, the password reset just logs an error and the support
     * mail is not sent.
     */
    private String email;

    private void initLanguageViews()
    {
        // Without multi-language support the whole language row and its divider are hidden and no
        // click listener is attached, so the list can never open.
        if (AppUtils.canUseMultiLanguages())
            languageClickable.setOnClickListener(view -> updateLanguagesListVisibility());
        else
        {
            findViewById(R.id.language_icon).setVisibility(View.GONE);
            languageClickable.setVisibility(View.GONE);
            selectedLanguage.setVisibility(View.GONE);
            selectedLanguageArrow.setVisibility(View.GONE);
            chooseLanguage.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    private void makeRenewalViewsVisible()
    {
        findViewById(R.id.line_5).setVisibility(View.VISIBLE);
        findViewById(R.id.renewal_icon).setVisibility(View.VISIBLE);
        cancelRenewal.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps this divider's space in the layout.
        findViewById(R.id.line_6).setVisibility(View.INVISIBLE);
    }

    private void rotate(boolean up)
    {
        AnimationSet set = new AnimationSet(true);

        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(true);
        set.setFillEnabled(true);

        // up=true turns the arrow from 90 to 0 degrees and up=false from 0 to 90, about its centre
        // over 200 ms; fill-after keeps the final angle once the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(up ? 90f : 0f, up ? 0f : 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        set.addAnimation(rotateAnimation);

        selectedLanguageArrow.startAnimation(set);
    }

    /**
     * Static accessor that lets the anonymous dialog listener in showConfirmationDialog reach
     * mHandler.
     */
    public static Handler getHandler(BaseProfileActivity profileActivity)
    {
        return profileActivity.mHandler;
    }

    private void setupTextViews()
    {
        setTitle(getString(R.string.drawer_profile));
    }

    private void showCancelAutoRenewalDialog(String id)
    {
        new AppDialogBuilder().showCancelRenewalDialog(this, (dialog, which) ->
        {
            // The presenter receives the renewal id only after the user confirms the dialog.
            if (getPresenter() != null) getPresenter().cancelAutoRenewal(id);
        });
    }

    private void showConfirmationDialog()
    {
        new AppDialogBuilder().showChangeLanguageDialog(this, getString(R.string.change_language_message), new DialogBuilder.InputDialogListener()
        {
            @Override
            public void onAccept(CharSequence input)
            {
                if (getPresenter() != null)
                {
                    // The language is saved before anything else; the progress view then appears
                    // after 300 ms unless showError, syncDataCleared or onDestroy clears the
                    // handler first.
                    saveLanguageToApp(getSelectedNewLanguage());
                    getHandler(BaseProfileActivity.this).removeCallbacksAndMessages(null);
                    getHandler(BaseProfileActivity.this).postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showProgressView();
                        }
                    }, 300);

                    getPresenter().sendLanguageToTheServer();
                }
            }

            @Override
            public void onCancel()
            {
                // Calls the superclass back handler directly, because this class's onBackPressed
                // would open the dialog again while the change is still pending.
                BaseProfileActivity.super.onBackPressed();
            }
        });
    }

    private void showInitialScreen()
    {
        Intent intent = HomeScreenActivity.createIntent(this, false);
        // NEW_TASK with CLEAR_TASK empties the back stack, leaving the home screen as the only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void updateLanguagesListVisibility()
    {
        int visibility = languagesContainer.getVisibility();

        // show is true when the list is already visible, so that case hides it and rotates the
        // arrow from 90 to 0; opening it rotates the arrow from 0 to 90.
        boolean show = visibility == View.VISIBLE;
        languagesContainer.setVisibility(show ? View.GONE : View.VISIBLE);

        if (!show)
            languagesContainer.post(new ProfileScrollToBottomRunnable(BaseProfileActivity.this));

        rotate(show);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // Puts the initial focus on the logo rather than letting it go to one of the edit fields.
        findViewById(R.id.logo).requestFocus();
        initLanguageViews();
        setupTextViews();

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.profile_layout;
    }

    @Override
    public String getTagName()
    {
        return BaseProfileActivity.class.getSimpleName();
    }

    @NotNull
    @Override
    public String getScreenClassName()
    {
        return BaseProfileActivity.class.getSimpleName();
    }

    @NotNull
    @Override
    public String getScreenName()
    {
        return "profile";
    }

    @Override
    public void logout()
    {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public int getSelectedSubItemColor()
    {
        return ContextCompat.getColor(BaseProfileActivity.this, R.color.selected_language_item);
    }

    @Override
    public void onBackPressed()
    {
        // Back with an unsaved language choice opens the confirmation dialog instead of leaving.
        if (isLanguageChanged())
        {
            showConfirmationDialog();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getPresenter() != null)
            getPresenter().onViewCreated();
    }

    @Override
    public void onDestroy()
    {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            if (isLanguageChanged())
            {
                showConfirmationDialog();
            }
            else
            {
                // Up without a change skips this class's onBackPressed, which would do the same
                // thing here anyway.
                super.onBackPressed();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void refreshUi()
    {

    }

    @Override
    public void changeLanguage(String language)
    {
        selectedLanguage.setText(getLanguageByCode(language));
    }

    @Override
    public void showBuildsInfo(boolean showServerVersion)
    {
        try
        {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionCode = String.valueOf(packageInfo.versionCode);
            String versionName = packageInfo.versionName;

            // In QA mode with versionName 2.3 and versionCode 41 this gives "QA - <2.3> - <41>";
            // otherwise it is the version string, a space and 2.3.
            final String infoText = showServerVersion ? "QA - <" + versionName + "> - <" + versionCode + ">" : getString(R.string.version) + " " + versionName;
            versionNumberTextView.setText(infoText);

            versionNumberTextView.setOnClickListener(view ->
            {
                // The email field is read when the user taps, not when this listener is set.
                if (getPresenter() != null)
                {
                    getPresenter().sendLogs(email, infoText);
                }
            });
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the package can't be found, the version text and its click listener stay unset.
            e.printStackTrace();
        }
    }

    @Override
    public void showCancelAutoRenewalViaEmail()
    {
        cancelRenewal.setText(R.string.cancel_auto_renewal);
        cancelRenewal.setOnClickListener(this::sendSupportEmail);

        makeRenewalViewsVisible();
    }

    @Override
    public void showCanceledAutoRenewal()
    {
        cancelRenewal.setText(R.string.auto_renewal_disabled);
        // The listener is removed, so the disabled-renewal text is for display only.
        cancelRenewal.setOnClickListener(null);
        makeRenewalViewsVisible();
    }

    @Override
    public void showConfirmationPassword(String hash)
    {
        launchIntent(ForgotPassActivity.prepareIntent(BaseProfileActivity.this, hash, true), false);
    }

    @Override
    public void showEnabledAutoRenewal(String id)
    {
        cancelRenewal.setText(R.string.cancel_auto_renewal);
        cancelRenewal.setOnClickListener(view -> showCancelAutoRenewalDialog(id));
        makeRenewalViewsVisible();
    }

    @Override
    public void showError(@Nullable AppError error)
    {
        // Cancels any pending delayed progress view so it does not appear after the error.
        mHandler.removeCallbacksAndMessages(null);
        if (error != null) showMessage(error.getMessage());
    }

    @Override
    public void showExpiryDate(long expiryDate, String language)
    {
        // A zero or negative expiry leaves the expiration row untouched.
        if (expiryDate > 0)
        {
            findViewById(R.id.expiration_layout).setVisibility(View.VISIBLE);
            AppCompatEditText expirationTV = findViewById(R.id.expiration_input);
            // Month names are formatted in the user's language, built from the language code
            // alone.
            Locale loc = new Locale(language);
            SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy", loc);
            // The value is in seconds, so 1000 seconds becomes 1,000,000 ms; the product is a
            // long, so it does not overflow like int math would.
            expirationTV.setText(formatter.format(new Date(expiryDate * 1000)));
        }
    }

    @OnClick(R.id.forgot_label)
    public void showForgetPassScreen()
    {
        // A reset is attempted only once showUserInfo has stored an email, and only when a
        // presenter exists.
        if (!TextUtils.isEmpty(email))
        {
            if (getPresenter() != null)
            {
                App.logFirebaseAnalytics("forgot_password", null, this, "profile", null);
                getPresenter().attemptRestore(email);
            }
        }
        else
        {
            Logger.e(BaseProfileActivity.class.getSimpleName(), "showForgetPassScreen() - email is empty");
        }
    }

    @Override
    public void showLanguage(String language)
    {
        changeInitialLanguage(language);
    }

    @Override
    public void showUserInfo(String name, String email, String languageCode, long expiryDate, boolean isPaid)
    {
        this.email = email;
        // A guest is detected by the email matching the localized guest string; guests get no
        // password row or reset link.
        boolean isGuest = !TextUtils.isEmpty(email) && email.equals(getString(R.string.guest));
        if (isGuest)
        {
            findViewById(R.id.password_icon).setVisibility(View.GONE);
            findViewById(R.id.line_4).setVisibility(View.GONE);
            findViewById(R.id.forgot_label).setVisibility(View.GONE);
        }
        AppCompatEditText userNameTV = findViewById(R.id.name_input);
        AppCompatEditText userEmailTV = findViewById(R.id.email_input);
        // Empty values are shown as a single space.
        userNameTV.setText(TextUtils.isEmpty(name) ? " " : name);
        userEmailTV.setText(TextUtils.isEmpty(email) ? " " : email);

        setPaidStatus(paidStatusTV, isPaid);
        showLanguage(languageCode);

        if (isPaid)
        {
            // The expiry is shown only for paid users and is formatted in the user's language.
            showExpiryDate(expiryDate, languageCode);
        }
    }

    @Override
    public void syncDataCleared()
    {
        // Order: cancel the delayed progress, unlock the UI, start the home screen in a cleared
        // task, then run the superclass back handling on this screen.
        mHandler.removeCallbacksAndMessages(null);
        unlockUi();
        showInitialScreen();
        super.onBackPressed();
    }

    public void sendSupportEmail(View view)
    {
        if (!TextUtils.isEmpty(email))
        {
            try
            {
                // The format argument comes out as "Strength".
                String text = String.format(getString(R.string.support_message), "s".toUpperCase() + "trength");
                // The subject ends with the user's email; a device with no email app gets a toast
                // instead.
                AppUtils.showEmailApplication(this, getString(R.string.support_email), getString(R.string.support_subject) + email, text);
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(this, getString(R.string.email_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setPaidStatus(AppCompatEditText paidStatus, boolean isPaid)
    {
        paidStatus.setText(isPaid ? R.string.full_access : R.string.free_version);
    }

    @Override
    public PA createPresenter()
    {
        // The cast is unchecked, so a subclass whose PA is not a BaseProfilePresenter must supply
        // its own createPresenter.
        return (PA) new BaseProfilePresenter<>(this);
    }

    @Override
    public View getCurrentFocusedView()
    {
        // Reports that no view has focus on this screen.
        return null;
    }
}
