/*
 * Drives a rate-the-app screen as the view side of the presenter that createPresenter builds with
 * this fragment. onViewCreated restores any saved star value, hands the view to the presenter and
 * sets up the toolbar; showGeneralMode fills the header and forwards the user's star changes to
 * the presenter as whole numbers. The show and hide methods switch between a high-rating panel
 * with a store button and a low-rating panel with an email button, and launchGooglePlay and
 * launchEmailApp start those outside apps. The back-button flag comes from the arguments and is
 * saved with the rating across recreation; it decides between an up arrow and a don't-ask-again
 * button with a presenter-supplied not-now menu title.
 */
package air.com.musclemotion.view.fragments;

import app.pager.RatingDoNotAskClickListener;
import app.pager.RatingEmailClickListener;
import app.pager.RatingPlayStoreClickListener;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.interfaces.view.IRatingVA;
import air.com.musclemotion.presenter.RatingPresenter;
import air.com.musclemotion.view.activities.PositiveExperienceActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

public class RatingFragment extends BaseFragment implements IRatingVA {

    /**
     * Used both as the argument key that newInstance sets and as the saved-state key, so one name
     * covers first creation and recreation.
     */
    public static final String KEY_BACK_BUTTON = "key_back_button";
    /**
     * Saved-state key for the star value; it is read back only in onViewCreated.
     */
    private final String KEY_RATING = "key_rating";

    @BindView(R.id.toolbar)
    @Nullable
    public Toolbar toolbar;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    @BindView(R.id.success_textview)
    public TextView successTextView;
    @BindView(R.id.success_highlighted_textview)
    public TextView successHighlightedTextview;
    @BindView(R.id.share_rating)
    public TextView shareRatingButton;
    @BindView(R.id.low_rating_info_textview)
    public TextView lowRatingInfoTextview;
    @BindView(R.id.email_us_btn)
    public TextView emailUsBtn;
    @BindView(R.id.header_view)
    public TextView headerView;
    @BindView(R.id.sub_header)
    public TextView subHeader;
    @BindView(R.id.dont_ask_again)
    public TextView dontAskAgain;

    /**
     * Returns null when the highlight part is empty or absent, so callers fall back to plain text,
     * and colours only its first occurrence. For body "Rate us now" and part "us", indexOf gives 5
     * and the accent colour covers indices 5 up to 7, exclusive.
     */
    @Nullable
    private Spannable getColoredString(@NonNull String body, String orange) {
        if ((TextUtils.isEmpty(orange) || !body.contains(orange))) return null;
        Spannable coloredText = new SpannableString(body);
        int start = body.indexOf(orange);
        coloredText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.colorAccent)), start, start + orange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * When false the screen shows the don't-ask-again button and lets the presenter rename the
     * not-now menu item; when true it shows an up arrow instead.
     */
    private boolean showBackButton;

    public static RatingFragment newInstance(boolean backButton) {
        RatingFragment fragment = new RatingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_BACK_BUTTON, backButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void closeScreen(String eventName, @Nullable String type) {
        // Once the activity is gone or already finishing, nothing is logged or finished, so a
        // repeated close does not log twice.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An empty type picks the logging call without the rating parameter; otherwise the type is
        // sent under the name rating.
        if (TextUtils.isEmpty(type)) {
            App.logFirebaseAnalytics(eventName, null, getActivity(), "rate_us",PositiveExperienceActivity.class.getSimpleName());
        } else {
            App.logFirebaseAnalytics(eventName, "rating", type, getActivity(), "rate_us",PositiveExperienceActivity.class.getSimpleName());
        }
        getActivity().finish();
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new RatingPresenter(this);
    }

    @Override
    public String getTagName() {
        return RatingFragment.class.getSimpleName();
    }

    @Override
    public void hideHighRatingMode() {
        successTextView.setVisibility(View.GONE);
        successHighlightedTextview.setVisibility(View.GONE);
        shareRatingButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLowRatingMode() {
        lowRatingInfoTextview.setVisibility(View.GONE);
        emailUsBtn.setVisibility(View.GONE);
    }

    @Override
    public void launchEmailApp(LowRatingModel lowRatingModel) {
        String emailUs = lowRatingModel.getEmailUsAddress();
        // Without an address or a presenter the tap does nothing and the user sees no message.
        if (!TextUtils.isEmpty(emailUs) && getPresenter() != null) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailUs});
            String name = ((IRatingPA.VA) getPresenter()).getUserEmail();
            // An empty user email is replaced by the guest string, so a subject of Feedback
            // becomes "Feedback <guest> - <app name>".
            if (TextUtils.isEmpty(name)) {
                name = getString(R.string.guest);
            }
            String subject = lowRatingModel.getEmailSubject() + " " + name + " - " + getString(R.string.app_name);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The cast truncates the bar value, so 4.5 stars is written as 4.
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello,\nI am rating your Android " + getString(R.string.app_name) + " with " + (int) ratingBar.getRating() + " stars. My comments are: \n");
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException ex) {
                // Shown when no installed app handles ACTION_SEND, instead of letting the
                // exception escape.
                Toast.makeText(getActivity(), getString(R.string.email_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void launchGooglePlay() {
        if (getActivity() == null) {
            return;
        }
        final String appPackageName = getActivity().getPackageName();
        try {
            // Tries the store app's market scheme first and falls back to the web page for the
            // same package when no app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is read before super.onCreate, so it is already set when the base setup runs;
        // onViewCreated may later overwrite it from saved state.
        if (getArguments() != null && getArguments().containsKey(KEY_BACK_BUTTON)) {
            showBackButton = getArguments().getBoolean(KEY_BACK_BUTTON);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added elsewhere out of this screen's menu, leaving only
        // menu_rating.
        menu.clear();
        inflater.inflate(R.menu.menu_rating, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter sees every selected item, but the returned value always comes from the
        // superclass.
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The title is replaced only without a back button and only for non-empty text; otherwise
        // the title from menu_rating stays.
        if (getPresenter() != null && !showBackButton) {
            String notNowButton = ((IRatingPA.VA) getPresenter()).getNotNowText();
            if (!TextUtils.isEmpty(notNowButton)) {
                menu.findItem(R.id.not_now_item).setTitle(notNowButton);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as a float; onViewCreated puts it back on the bar unchanged but passes the
        // presenter a truncated int.
        outState.putFloat(KEY_RATING, ratingBar.getRating());
        outState.putBoolean(KEY_BACK_BUTTON, showBackButton);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved flag overrides the one read from the arguments in onCreate.
        if (savedInstanceState != null) {
            float rating = savedInstanceState.getFloat(KEY_RATING);
            showBackButton = savedInstanceState.getBoolean(KEY_BACK_BUTTON);
            ratingBar.setRating(rating);
            // The presenter gets the restored value before setView and onViewCreated, so its state
            // already matches the bar when it sets up the screen.
            if (getPresenter() != null) {
                ((IRatingPA.VA) getPresenter()).restoreRating((int) rating);
            }
        }
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).setView(this);
        }
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).onViewCreated();
        }
        // The toolbar is optional in the layout; the title is always hidden and the up arrow
        // follows showBackButton.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(showBackButton);
                // The don't-ask-again button is only ever made visible here, so with a back button
                // its visibility stays as the layout sets it.
                if (!showBackButton) {
                    dontAskAgain.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean isIncentiveScreen() {
        return true;
    }

    @Override
    public void showGeneralMode(GeneralRatingModel generalRating) {
        headerView.setText(generalRating.getHeader());
        // An empty sub-header leaves the view's current text untouched.
        if (!TextUtils.isEmpty(generalRating.getSubHeader())) {
            Spannable subHeaderString = getColoredString(generalRating.getSubHeader(), generalRating.getSubHeaderOrangePart());
            if (subHeaderString == null) {
                subHeader.setText(generalRating.getSubHeader());
            } else {
                subHeader.setText(subHeaderString, TextView.BufferType.SPANNABLE);
            }
        }
        dontAskAgain.setText(generalRating.getDontAskAgainButton());
        dontAskAgain.setOnClickListener(new RatingDoNotAskClickListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(final RatingBar ratingBar, final float rating,
                                        final boolean fromUser) {
                // Only user changes reach the presenter; programmatic calls such as setRating
                // report fromUser false. A drag to 3.5 stars is passed on as 3.
                if (fromUser && getPresenter() != null) {
                    ((IRatingPA.VA) getPresenter()).ratingChanged((int) rating);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rating_fragment;
    }

    @Override
    public void showHighRatingMode(HighRatingModel highRatingModel) {
        // Only the high-rating views change here; hideLowRatingMode has to be called separately to
        // clear the low-rating panel.
        successTextView.setVisibility(View.VISIBLE);
        successHighlightedTextview.setVisibility(View.VISIBLE);
        shareRatingButton.setVisibility(View.VISIBLE);
        successTextView.setText(highRatingModel.getBodyText());
        // The highlighted part goes into its own view rather than being coloured inside the body
        // text, as the low-rating mode does.
        successHighlightedTextview.setText(highRatingModel.getBodyTextOrangePart());
        shareRatingButton.setText(highRatingModel.getAndroidSendToStoreButton());
        shareRatingButton.setOnClickListener(new RatingPlayStoreClickListener(this));
    }

    @Override
    public void showLowRatingMode(LowRatingModel lowRatingModel) {
        // The body text uses the same colouring fallback as the sub-header: plain text when the
        // highlight part is empty or not found.
        lowRatingInfoTextview.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(lowRatingModel.getBodyText())) {
            Spannable bodyTextString = getColoredString(lowRatingModel.getBodyText(), lowRatingModel.getBodyTextOrangePart());
            if (bodyTextString == null) {
                lowRatingInfoTextview.setText(lowRatingModel.getBodyText());
            } else {
                lowRatingInfoTextview.setText(bodyTextString, TextView.BufferType.SPANNABLE);
            }
        }
        emailUsBtn.setVisibility(View.VISIBLE);
        emailUsBtn.setText(lowRatingModel.getEmailSendButton());
        emailUsBtn.setOnClickListener(new RatingEmailClickListener(this));
    }
}
