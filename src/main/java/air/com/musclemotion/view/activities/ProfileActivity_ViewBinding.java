/*
 * ButterKnife binding for ProfileActivity: the constructor looks up each view by id and stores it
 * in the activity's fields, and also wires one click to showForgetPassScreen. unbind reverses this
 * by clearing those fields and the listener. The superclass binding handles the base activity's
 * views first and releases them last.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding extends air.com.musclemotion.view.activities.BaseViewActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view2131296573;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding must run first so the base class fields are set before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout change that drops
    // a view fails here and not on later use.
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
    view = Utils.findRequiredView(source, R.id.forgot_label, "method 'showForgetPassScreen'");
    view2131296573 = view;
    // The debouncing listener ignores repeated taps arriving in quick succession, so the
    // forgot-password screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showForgetPassScreen();
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Nulling the fields stops the binding
   * from keeping views alive, and removing the listener drops its reference to the activity.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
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

    view2131296573.setOnClickListener(null);
    view2131296573 = null;

    // Called last so the base fields are released after this class's own fields.
    super.unbind();
  }
}
