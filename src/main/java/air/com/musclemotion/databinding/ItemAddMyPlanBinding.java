/*
 * Binds the item_add_my_plan layout and exposes six of its child views as final, non-null fields.
 * It follows the same inflate-then-bind path as the other bindings: the inflate overloads create
 * the hierarchy, and bind resolves each id in turn or throws an exception that names the first id
 * it could not find.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemAddMyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView numberOFWeek;

  @NonNull
  public final AppCompatTextView planName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private ItemAddMyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialCardView card, @NonNull ImageView checkbox,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView numberOFWeek,
      @NonNull AppCompatTextView planName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.card = card;
    this.checkbox = checkbox;
    this.descriptionView = descriptionView;
    this.numberOFWeek = numberOFWeek;
    this.planName = planName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent. Otherwise bind would receive the container and fail its ConstraintLayout cast or
    // lookups. Attaching is done separately just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMyPlanBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported. If both checkbox and planName were absent, the
    // loop breaks at checkbox and the message names checkbox.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.numberOFWeek;
      AppCompatTextView numberOFWeek = ViewBindings.findChildViewById(rootView, id);
      if (numberOFWeek == null) {
        break missingId;
      }

      id = R.id.planName;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed to bind is a ConstraintLayout. A different root
      // type throws ClassCastException here rather than the missing-view exception.
      return new ItemAddMyPlanBinding((ConstraintLayout) rootView, bottomLine, card, checkbox,
          descriptionView, numberOFWeek, planName);
    }
    // Runs only after a break, when id still holds the id of the missing view. getResourceName
    // expands it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
