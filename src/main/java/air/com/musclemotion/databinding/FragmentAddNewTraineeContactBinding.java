/*
 * Binds the views of the add-new-trainee-contact layout to typed fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and hands the results to the private constructor. The root must be a
 * LinearLayout, and it is stored twice, as rootView and as coordinator. A missing child makes bind
 * throw instead of returning a partly filled binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentAddNewTraineeContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final AppCompatTextView avatarTextView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final LinearLayout editLayouts;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneNumberInput;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentAddNewTraineeContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull AppCompatTextView avatarTextView,
      @NonNull LinearLayout coordinator, @NonNull LinearLayout editLayouts,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText phoneNumberInput, @NonNull AppCompatTextView titleView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.avatarTextView = avatarTextView;
    this.coordinator = coordinator;
    this.editLayouts = editLayouts;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneNumberInput = phoneNumberInput;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewTraineeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add it to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewTraineeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params and attaching
    // happens in the addView call below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_add_new_trainee_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewTraineeContactBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.actionButton;
      // Lookups run in field order and stop at the first absent view; e.g. if actionButton is
      // present but avatar is missing, the break leaves id equal to R.id.avatar.
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgress;
      CircularProgressIndicator avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.avatarTextView;
      AppCompatTextView avatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, the same
      // precondition the constructor call below relies on.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.editLayouts;
      LinearLayout editLayouts = ViewBindings.findChildViewById(rootView, id);
      if (editLayouts == null) {
        break missingId;
      }

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      AppCompatEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentAddNewTraineeContactBinding((LinearLayout) rootView, actionButton, avatar,
          avatarProgress, avatarTextView, coordinator, editLayouts, emailInput, nameInput,
          phoneNumberInput, titleView, toolbar, toolbarTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
