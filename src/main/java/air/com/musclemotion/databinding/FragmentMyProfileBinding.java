/*
 * Wraps the inflated profile-screen layout, whose root is a ConstraintLayout, and exposes its
 * child views as typed final fields so callers reach them without repeated lookups. The inflate
 * overloads inflate the layout resource and hand the root to bind; bind can also be called
 * directly on a view that already holds this layout. bind resolves each child by ID, and only when
 * all forty are found does the private constructor store them, so every instance has every field
 * set. A missing child, or a root that is not a ConstraintLayout, ends construction with an
 * exception instead of returning a partly filled binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root's static type stays
   * ConstraintLayout for callers without being reassignable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelAutoRenewal;

  @NonNull
  public final MaterialButton buttonDeleteAccount;

  @NonNull
  public final MaterialButton buttonImperial;

  @NonNull
  public final MaterialButton buttonMetric;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final MaterialCardView cardViewSave;

  @NonNull
  public final MaterialCardView cvGender;

  @NonNull
  public final MaterialCardView cvLanguage;

  @NonNull
  public final MaterialCardView cvPassword;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  /**
   * A ConstraintLayout Group is itself a View found by ID like the others, so it is resolved and
   * null-checked the same way as the visible widgets.
   */
  @NonNull
  public final Group groupSubscriptionInfo;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivInfoSystem;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final ImageView ivPasswordArrow;

  @NonNull
  public final ImageView ivPlusAvatar;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Typed with the app's own progress bar class; the lookup in bind assigns the found view to this
   * type without a check, so the layout must declare exactly this class under that ID.
   */
  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Held as the toggle container, separate from the imperial and metric button fields, which are
   * looked up on their own IDs.
   */
  @NonNull
  public final MaterialButtonToggleGroup tbSystemOfUnits;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpirationDateValue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHintValidEmail;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSelectedGender;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final TextView tvSystemOfUnits;

  @NonNull
  public final TextView tvUserSubscriptionValue;

  private FragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancelAutoRenewal, @NonNull MaterialButton buttonDeleteAccount,
      @NonNull MaterialButton buttonImperial, @NonNull MaterialButton buttonMetric,
      @NonNull MaterialButton buttonSave, @NonNull MaterialButton buttonUpdate,
      @NonNull MaterialCardView cardViewSave, @NonNull MaterialCardView cvGender,
      @NonNull MaterialCardView cvLanguage, @NonNull MaterialCardView cvPassword,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextFirstName,
      @NonNull Group groupSubscriptionInfo, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutFirstName, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivFlag, @NonNull ImageView ivGenderArrow, @NonNull ImageView ivInfoSystem,
      @NonNull ImageView ivLanguageArrow, @NonNull ImageView ivPasswordArrow,
      @NonNull ImageView ivPlusAvatar, @NonNull LinearLayout layoutButtons,
      @NonNull MMProgressBar progress, @NonNull ScrollView scrollView,
      @NonNull MaterialButtonToggleGroup tbSystemOfUnits, @NonNull TextView tvChangePassword,
      @NonNull TextView tvCurrentPlan, @NonNull TextView tvEmail, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvExpirationDateValue, @NonNull TextView tvFirstName,
      @NonNull TextView tvGender, @NonNull TextView tvHintValidEmail, @NonNull TextView tvLanguage,
      @NonNull TextView tvPassword, @NonNull TextView tvSelectedGender,
      @NonNull TextView tvSelectedLanguage, @NonNull TextView tvSystemOfUnits,
      @NonNull TextView tvUserSubscriptionValue) {
    // Plain field assignment, one parameter per field in the same order as the declarations;
    // nothing is copied, so the fields refer to the live views in the inflated hierarchy.
    this.rootView = rootView;
    this.buttonCancelAutoRenewal = buttonCancelAutoRenewal;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonImperial = buttonImperial;
    this.buttonMetric = buttonMetric;
    this.buttonSave = buttonSave;
    this.buttonUpdate = buttonUpdate;
    this.cardViewSave = cardViewSave;
    this.cvGender = cvGender;
    this.cvLanguage = cvLanguage;
    this.cvPassword = cvPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.groupSubscriptionInfo = groupSubscriptionInfo;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.ivGenderArrow = ivGenderArrow;
    this.ivInfoSystem = ivInfoSystem;
    this.ivLanguageArrow = ivLanguageArrow;
    this.ivPasswordArrow = ivPasswordArrow;
    this.ivPlusAvatar = ivPlusAvatar;
    this.layoutButtons = layoutButtons;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tbSystemOfUnits = tbSystemOfUnits;
    this.tvChangePassword = tvChangePassword;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvEmail = tvEmail;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateValue = tvExpirationDateValue;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvHintValidEmail = tvHintValidEmail;
    this.tvLanguage = tvLanguage;
    this.tvPassword = tvPassword;
    this.tvSelectedGender = tvSelectedGender;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvSystemOfUnits = tvSystemOfUnits;
    this.tvUserSubscriptionValue = tvUserSubscriptionValue;
  }

  /**
   * Returns the same root bind received, for example to return from a fragment's view-creation
   * callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container; use the three-argument overload when the parent should supply them.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root; with false, parent may be null and only affects how the root's layout params are
   * created.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so LayoutInflater does not attach the view itself; the parent still
    // supplies layout params, and attachment is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // Attaching after inflation but before bind means the returned binding's root is already in
    // the parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the profile layout, not only one inflated here; the
   * root must be a ConstraintLayout or the cast at the end throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out and its ID is reported.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips straight past the
    // return to the error code, while the id variable still holds the ID that was just tried.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are absent
      // the earliest in that order is the one reported; for example, with both cv_gender and
      // tv_email missing, the exception names cv_gender because it is checked first.
      id = R.id.button_cancel_auto_renewal;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // match exists, which is what the following check relies on.
      MaterialButton buttonCancelAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAutoRenewal == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      MaterialButton buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_imperial;
      MaterialButton buttonImperial = ViewBindings.findChildViewById(rootView, id);
      if (buttonImperial == null) {
        break missingId;
      }

      id = R.id.button_metric;
      MaterialButton buttonMetric = ViewBindings.findChildViewById(rootView, id);
      if (buttonMetric == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_update;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.card_view_save;
      MaterialCardView cardViewSave = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.cv_gender;
      MaterialCardView cvGender = ViewBindings.findChildViewById(rootView, id);
      if (cvGender == null) {
        break missingId;
      }

      id = R.id.cv_language;
      MaterialCardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguage == null) {
        break missingId;
      }

      id = R.id.cv_password;
      MaterialCardView cvPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      // The Group must be present even though it draws nothing; its absence fails the whole bind
      // like any visible widget would.
      id = R.id.group_subscription_info;
      Group groupSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_gender_arrow;
      ImageView ivGenderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderArrow == null) {
        break missingId;
      }

      id = R.id.iv_info_system;
      ImageView ivInfoSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoSystem == null) {
        break missingId;
      }

      id = R.id.iv_language_arrow;
      ImageView ivLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageArrow == null) {
        break missingId;
      }

      id = R.id.iv_password_arrow;
      ImageView ivPasswordArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordArrow == null) {
        break missingId;
      }

      id = R.id.iv_plus_avatar;
      ImageView ivPlusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusAvatar == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The search matches by ID only; if the view under this ID is a different class, assigning
      // it to MMProgressBar throws ClassCastException rather than reaching the missing-ID path.
      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_system_of_units;
      MaterialButtonToggleGroup tbSystemOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (tbSystemOfUnits == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date_value;
      TextView tvExpirationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateValue == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_hint_valid_email;
      TextView tvHintValidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidEmail == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_selected_gender;
      TextView tvSelectedGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGender == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_system_of_units;
      TextView tvSystemOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemOfUnits == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means every required view was found.
      id = R.id.tv_user_subscription_value;
      TextView tvUserSubscriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubscriptionValue == null) {
        break missingId;
      }

      // The cast happens only here, so a root of the wrong type is detected only after all child
      // lookups have passed.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView, buttonCancelAutoRenewal,
          buttonDeleteAccount, buttonImperial, buttonMetric, buttonSave, buttonUpdate, cardViewSave,
          cvGender, cvLanguage, cvPassword, editTextEmail, editTextFirstName,
          groupSubscriptionInfo, inputLayoutEmail, inputLayoutFirstName, ivAvatar, ivFlag,
          ivGenderArrow, ivInfoSystem, ivLanguageArrow, ivPasswordArrow, ivPlusAvatar,
          layoutButtons, progress, scrollView, tbSystemOfUnits, tvChangePassword, tvCurrentPlan,
          tvEmail, tvExpirationDate, tvExpirationDateValue, tvFirstName, tvGender, tvHintValidEmail,
          tvLanguage, tvPassword, tvSelectedGender, tvSelectedLanguage, tvSystemOfUnits,
          tvUserSubscriptionValue);
    }
    // Converts the numeric ID into its full resource name, in the form package:type/entry, so the
    // message names the view, for example ending in id/cv_gender rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching failures from bind must catch that type;
    // the layout and this class disagree whenever this fires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
