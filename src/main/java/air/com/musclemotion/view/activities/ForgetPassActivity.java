/*
 * Collects the mail address for a forgotten password. Each edit of the field goes to the
 * presenter, which answers through showMailValid and setRestoreEnabled. The button sends the
 * trimmed mail, and goNext opens ForgotPassActivity with the mail the presenter hands back. The
 * presenter comes from createPresenter and is cast to IForgetPA.VA at every use.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IForgetPA;
import air.com.musclemotion.interfaces.view.IForgetVA;
import air.com.musclemotion.presenter.ForgetPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * First step of a forgotten password: the user's mail, to which the server sends a reset code.
 * The next step (ForgotPassActivity) sets the new password with that code.
 */
public class ForgetPassActivity extends BaseViewActivity implements IForgetVA {

    public static final String TAG = ForgetPassActivity.class.getSimpleName();

    /**
     * Set in initViews; null before it runs.
     */
    private TextInputLayout emailLayout;
    private AppCompatEditText emailInput;
    private MaterialButton restoreButton;

    @Override
    public IBasePA.VA createPresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public boolean isNavigationEnabled() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        emailLayout = findViewById(R.id.email_layout);
        emailInput = findViewById(R.id.email_input);
        restoreButton = findViewById(R.id.restore_button);
        // The lambdas only forward to static handlers that take the activity as a parameter.
        restoreButton.setOnClickListener(view -> onViewClicked(this, view));
        MyTextWatcher watcher = new MyTextWatcher();
        watcher.setOnTextChangeListener((text, start, before, count) -> handleTextChanged(this, text, start, before, count));
        emailInput.addTextChangedListener(watcher);
        // The presenter hears onViewCreated only once the views and their listeners are in place.
        if (getPresenter() != null) ((IForgetPA.VA) getPresenter()).onViewCreated();
    }

    public static void onViewClicked(ForgetPassActivity activity, View view) {
        // The click sends the trimmed text, while text changes send it untrimmed, so spaces reach
        // the presenter only through onMailUpdated.
        if (activity.getPresenter() != null) {
            ((IForgetPA.VA) activity.getPresenter()).onRestorePassClick(activity.emailInput.getText().toString().trim());
        }
    }

    public static void handleTextChanged(ForgetPassActivity activity, CharSequence text, int start, int before, int count) {
        // start, before and count are ignored; the whole current text is sent on every change.
        if (activity.getPresenter() != null) ((IForgetPA.VA) activity.getPresenter()).onMailUpdated(text.toString());
    }

    @Override
    public void showMailValid(boolean mailValid) {
        // setErrorEnabled(false) removes the message and the space it took; setError turns the
        // error on with the empty mail text.
        if (mailValid) emailLayout.setErrorEnabled(false);
        else emailLayout.setError(getString(R.string.empty_email));
    }

    @Override
    public void setRestoreEnabled(boolean mailValid) {
        restoreButton.setEnabled(mailValid);
    }

    @Override
    public void goNext(String email) {
        // The mail given by the presenter goes into the intent for the next step.
        launchIntent(ForgotPassActivity.prepareIntent(this, email, false), true);
    }
}
