/*
 * Maps the dialog_edit_client_plan layout to typed fields: a FrameLayout root, two
 * MaterialButtons, an AppCompatEditText for input, a ConstraintLayout Guideline and three
 * AppCompatTextViews. inflate builds the tree and hands it to bind. bind looks up the seven
 * children one by one and returns the holder only after every lookup succeeds. The edit field is
 * exposed like the others, so callers read the entered text straight from planNameInput.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogEditClientPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatEditText planNameInput;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Stores the views exactly as bind passed them. The constructor checks nothing itself.
   */
  private DialogEditClientPlanBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull AppCompatTextView descriptionView,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatTextView messageView,
      @NonNull AppCompatEditText planNameInput, @NonNull AppCompatTextView titleView,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descriptionView = descriptionView;
    this.guidelineCenter = guidelineCenter;
    this.messageView = messageView;
    this.planNameInput = planNameInput;
    this.titleView = titleView;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditClientPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditClientPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done below only on request, and a true
    // flag with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.dialog_edit_client_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditClientPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The error path below is reached solely through these breaks, because the success path
    // returns from inside the block.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.plan_name_input;
      // The local type AppCompatEditText fixes the cast from the generic lookup. A view with this
      // ID of another class throws ClassCastException, not the missing-view exception.
      AppCompatEditText planNameInput = ViewBindings.findChildViewById(rootView, id);
      if (planNameInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even when every child
      // was found.
      return new DialogEditClientPlanBinding((FrameLayout) rootView, cancelBtn, descriptionView,
          guidelineCenter, messageView, planNameInput, titleView, yesBtn);
    }
    // The message names the first missing child in lookup order. If descriptionView and yesBtn are
    // both absent, only descriptionView is reported, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
