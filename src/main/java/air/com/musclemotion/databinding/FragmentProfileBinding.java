/*
 * Builds typed references to every view in the profile screen's layout so that callers do not look
 * views up by ID themselves. Both inflate overloads funnel into bind, which resolves each required
 * child by resource ID and passes them all to the private constructor in one call. The included
 * language-selector view is wrapped in its own ProfileLanguagesListBinding rather than stored as a
 * plain View. Lookup stops at the first ID that is not found and throws with that ID's resource
 * name, so a returned binding never holds a null view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every field is final and is set once by the private constructor, so the views
 * it points to are the ones found when bind ran.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as a FrameLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatEditText billingInput;

  @NonNull
  public final TextInputLayout billingLayout;

  @NonNull
  public final TextView cancelRenewal;

  @NonNull
  public final TextView chooseLanguage;

  @NonNull
  public final AppCompatEditText clientsInput;

  @NonNull
  public final TextInputLayout clientsLayout;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatEditText expirationInput;

  @NonNull
  public final TextInputLayout expirationLayout;

  @NonNull
  public final TextView forgotLabel;

  @NonNull
  public final AppCompatImageView infoImperialOrMetric;

  @NonNull
  public final View languageClickable;

  @NonNull
  public final ImageView languageIcon;

  /**
   * Holds a nested binding rather than a View, so the selector's own children are reached through
   * this object, e.g. languageSelectorLayout.getRoot() for the included view itself.
   */
  @NonNull
  public final ProfileLanguagesListBinding languageSelectorLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * Both names are kept exactly as the matching IDs line_8 and lne_7, since each field name is
   * derived from its ID.
   */
  @NonNull
  public final View line8;

  @NonNull
  public final View lne7;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final ImageView measuringIcon;

  @NonNull
  public final TextView measuringImperial;

  @NonNull
  public final LinearLayout measuringLayout;

  @NonNull
  public final TextView measuringMetric;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final ImageView renewalIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatEditText statusInput;

  @NonNull
  public final TextInputLayout statusLayout;

  @NonNull
  public final SwitchCompat switchPlansView;

  @NonNull
  public final MaterialButton upgradeBtn;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView versionNumberTextView;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling this.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull AppCompatEditText billingInput, @NonNull TextInputLayout billingLayout,
      @NonNull TextView cancelRenewal, @NonNull TextView chooseLanguage,
      @NonNull AppCompatEditText clientsInput, @NonNull TextInputLayout clientsLayout,
      @NonNull TextView deleteAccount, @NonNull MaterialButton deleteBtn,
      @NonNull ImageView deleteIcon, @NonNull TextView deleteLabel, @NonNull ImageView emailIcon,
      @NonNull AppCompatEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatEditText expirationInput, @NonNull TextInputLayout expirationLayout,
      @NonNull TextView forgotLabel, @NonNull AppCompatImageView infoImperialOrMetric,
      @NonNull View languageClickable, @NonNull ImageView languageIcon,
      @NonNull ProfileLanguagesListBinding languageSelectorLayout, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line8, @NonNull View lne7, @NonNull ImageView logo,
      @NonNull MaterialButton logoutBtn, @NonNull ImageView measuringIcon,
      @NonNull TextView measuringImperial, @NonNull LinearLayout measuringLayout,
      @NonNull TextView measuringMetric, @NonNull AppCompatEditText nameInput,
      @NonNull TextInputLayout nameLayout, @NonNull ImageView passwordIcon,
      @NonNull MMProgressBar progressView, @NonNull ImageView renewalIcon,
      @NonNull ScrollView scrollView, @NonNull TextView selectedLanguage,
      @NonNull AppCompatSpinner spinner, @NonNull ImageView statusIcon,
      @NonNull AppCompatEditText statusInput, @NonNull TextInputLayout statusLayout,
      @NonNull SwitchCompat switchPlansView, @NonNull MaterialButton upgradeBtn,
      @NonNull ImageView userIcon, @NonNull TextView versionNumberTextView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.billingInput = billingInput;
    this.billingLayout = billingLayout;
    this.cancelRenewal = cancelRenewal;
    this.chooseLanguage = chooseLanguage;
    this.clientsInput = clientsInput;
    this.clientsLayout = clientsLayout;
    this.deleteAccount = deleteAccount;
    this.deleteBtn = deleteBtn;
    this.deleteIcon = deleteIcon;
    this.deleteLabel = deleteLabel;
    this.emailIcon = emailIcon;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.expirationInput = expirationInput;
    this.expirationLayout = expirationLayout;
    this.forgotLabel = forgotLabel;
    this.infoImperialOrMetric = infoImperialOrMetric;
    this.languageClickable = languageClickable;
    this.languageIcon = languageIcon;
    this.languageSelectorLayout = languageSelectorLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.lne7 = lne7;
    this.logo = logo;
    this.logoutBtn = logoutBtn;
    this.measuringIcon = measuringIcon;
    this.measuringImperial = measuringImperial;
    this.measuringLayout = measuringLayout;
    this.measuringMetric = measuringMetric;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.passwordIcon = passwordIcon;
    this.progressView = progressView;
    this.renewalIcon = renewalIcon;
    this.scrollView = scrollView;
    this.selectedLanguage = selectedLanguage;
    this.spinner = spinner;
    this.statusIcon = statusIcon;
    this.statusInput = statusInput;
    this.statusLayout = statusLayout;
    this.switchPlansView = switchPlansView;
    this.upgradeBtn = upgradeBtn;
    this.userIcon = userIcon;
    this.versionNumberTextView = versionNumberTextView;
  }

  /**
   * Returns the outermost view, which a fragment would typically hand back as its content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * layout's root gets no parent layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails with a NullPointerException at
   * parent.addView, since parent is used without a check.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when a parent is given: with true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind needs
    // the root. The parent is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand after inflation gives the same result as attaching during inflation, while
    // keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one code path, so a layout missing a required ID fails here the
    // same way a direct bind call would.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one a fragment receives in onViewCreated, and
   * checks that every required ID is present beneath it.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which the error message after the block needs.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path: a break skips the
    // constructor call and lands on the throw below.
    missingId: {
      // Each step assigns id before searching so that, on failure, id names exactly this view;
      // swapping those two lines would make the error report the previous ID instead.
      id = R.id.arrow;
      // ViewBindings.findChildViewById searches the children of rootView, and the generic return
      // is inferred from the local's declared type, so a view of the wrong class under this ID
      // would fail with a ClassCastException rather than a null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.billing_input;
      AppCompatEditText billingInput = ViewBindings.findChildViewById(rootView, id);
      if (billingInput == null) {
        break missingId;
      }

      id = R.id.billing_layout;
      TextInputLayout billingLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingLayout == null) {
        break missingId;
      }

      id = R.id.cancel_renewal;
      TextView cancelRenewal = ViewBindings.findChildViewById(rootView, id);
      if (cancelRenewal == null) {
        break missingId;
      }

      id = R.id.choose_language;
      TextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.clients_input;
      AppCompatEditText clientsInput = ViewBindings.findChildViewById(rootView, id);
      if (clientsInput == null) {
        break missingId;
      }

      id = R.id.clients_layout;
      TextInputLayout clientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientsLayout == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_label;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.expiration_input;
      AppCompatEditText expirationInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationInput == null) {
        break missingId;
      }

      id = R.id.expiration_layout;
      TextInputLayout expirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationLayout == null) {
        break missingId;
      }

      id = R.id.forgot_label;
      TextView forgotLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotLabel == null) {
        break missingId;
      }

      id = R.id.info_imperial_or_metric;
      AppCompatImageView infoImperialOrMetric = ViewBindings.findChildViewById(rootView, id);
      if (infoImperialOrMetric == null) {
        break missingId;
      }

      id = R.id.language_clickable;
      View languageClickable = ViewBindings.findChildViewById(rootView, id);
      if (languageClickable == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and checked for null like the others,
      // because the nested bind needs a non-null root.
      id = R.id.language_selector_layout;
      View languageSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorLayout == null) {
        break missingId;
      }
      // Wraps the included view; any required view missing inside it is reported by
      // ProfileLanguagesListBinding.bind, not by this method's missingId path.
      ProfileLanguagesListBinding binding_languageSelectorLayout = ProfileLanguagesListBinding.bind(languageSelectorLayout);

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.lne_7;
      View lne7 = ViewBindings.findChildViewById(rootView, id);
      if (lne7 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.measuring_icon;
      ImageView measuringIcon = ViewBindings.findChildViewById(rootView, id);
      if (measuringIcon == null) {
        break missingId;
      }

      id = R.id.measuring_imperial;
      TextView measuringImperial = ViewBindings.findChildViewById(rootView, id);
      if (measuringImperial == null) {
        break missingId;
      }

      id = R.id.measuring_layout;
      LinearLayout measuringLayout = ViewBindings.findChildViewById(rootView, id);
      if (measuringLayout == null) {
        break missingId;
      }

      id = R.id.measuring_metric;
      TextView measuringMetric = ViewBindings.findChildViewById(rootView, id);
      if (measuringMetric == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.renewal_icon;
      ImageView renewalIcon = ViewBindings.findChildViewById(rootView, id);
      if (renewalIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_language;
      TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_input;
      AppCompatEditText statusInput = ViewBindings.findChildViewById(rootView, id);
      if (statusInput == null) {
        break missingId;
      }

      id = R.id.status_layout;
      TextInputLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.switch_plans_view;
      SwitchCompat switchPlansView = ViewBindings.findChildViewById(rootView, id);
      if (switchPlansView == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      MaterialButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.version_number_text_view;
      TextView versionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. The cast throws a
      // ClassCastException if the layout's root is not a FrameLayout, even when all IDs were
      // found.
      return new FragmentProfileBinding((FrameLayout) rootView, arrow, billingInput, billingLayout,
          cancelRenewal, chooseLanguage, clientsInput, clientsLayout, deleteAccount, deleteBtn,
          deleteIcon, deleteLabel, emailIcon, emailInput, emailLayout, expirationInput,
          expirationLayout, forgotLabel, infoImperialOrMetric, languageClickable, languageIcon,
          binding_languageSelectorLayout, line1, line2, line3, line4, line5, line6, line8, lne7,
          logo, logoutBtn, measuringIcon, measuringImperial, measuringLayout, measuringMetric,
          nameInput, nameLayout, passwordIcon, progressView, renewalIcon, scrollView,
          selectedLanguage, spinner, statusIcon, statusInput, statusLayout, switchPlansView,
          upgradeBtn, userIcon, versionNumberTextView);
    }
    // Only the first missing ID is reported, since the block exits on the first null. For example,
    // if line_3 is absent, id still holds R.id.line_3 and getResourceName yields a name of the
    // form package:id/line_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the resource, so a layout that drops or renames a
    // required ID shows up at bind time instead of later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
