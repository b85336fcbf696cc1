/*
 * Binds the profile activity's views after the parent binding has run, and makes the
 * forgot-password label call showForgetPassScreen. Every lookup is required, so a layout missing
 * any of these ids fails at bind time with an error that names the field or method. unbind nulls
 * each field and removes the label's listener, and it can run only once.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseProfileActivity_ViewBinding extends BaseViewActivity_ViewBinding
{
    private BaseProfileActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View forgotLabelView;

    @UiThread
    public BaseProfileActivity_ViewBinding(BaseProfileActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseProfileActivity_ViewBinding(final BaseProfileActivity target, View source)
    {
        super(target, source);
        this.target = target;

        // A missing view or one of the wrong type fails here, and the message names the field it
        // was meant for.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
        target.line = Utils.findRequiredView(source, R.id.line_3, "field 'line'");
        target.paidStatusTV = Utils.findRequiredViewAsType(source, R.id.status_input, "field 'paidStatusTV'", AppCompatEditText.class);
        target.chooseLanguage = Utils.findRequiredViewAsType(source, R.id.choose_language, "field 'chooseLanguage'", TextView.class);
        target.selectedLanguage = Utils.findRequiredViewAsType(source, R.id.selected_language, "field 'selectedLanguage'", TextView.class);
        target.cancelRenewal = Utils.findRequiredViewAsType(source, R.id.cancel_renewal, "field 'cancelRenewal'", TextView.class);
        target.selectedLanguageArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'selectedLanguageArrow'", ImageView.class);
        target.languageClickable = Utils.findRequiredView(source, R.id.language_clickable, "field 'languageClickable'");
        target.languagesContainer = Utils.findRequiredView(source, R.id.languages_container, "field 'languagesContainer'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.versionNumberTextView = Utils.findRequiredViewAsType(source, R.id.version_number_text_view, "field 'versionNumberTextView'", TextView.class);

        forgotLabelView = Utils.findRequiredView(source, R.id.forgot_label, "method 'showForgetPassScreen'");
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // password resets.
        this.forgotLabelView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.showForgetPassScreen();
            }
        });
    }

    @Override
    public void unbind()
    {
        BaseProfileActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.line = null;
        target.paidStatusTV = null;
        target.chooseLanguage = null;
        target.selectedLanguage = null;
        target.cancelRenewal = null;
        target.selectedLanguageArrow = null;
        target.languageClickable = null;
        target.languagesContainer = null;
        target.scrollView = null;
        target.versionNumberTextView = null;

        // Removing the listener stops the label from keeping the activity reachable after unbind.
        forgotLabelView.setOnClickListener(null);
        forgotLabelView = null;
        // The parent binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
