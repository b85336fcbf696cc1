/*
 * Holds typed, non-null references to nine child views of the item_add_mm_plan layout, so callers
 * reach them without repeated lookups. Instances come only from bind, which both inflate overloads
 * call after inflating the layout. bind looks up each child by id in a fixed order and stops with
 * an exception naming the first one it cannot find. getRoot returns the layout's top
 * ConstraintLayout, which the caller places on screen.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAddMmPlanBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; it stays private and callers reach it through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final FrameLayout lockLayer;

  @NonNull
  public final AppCompatTextView numberOFWeek;

  @NonNull
  public final ShapeableImageView planImg;

  @NonNull
  public final AppCompatTextView planName;

  /**
   * Private, so bind is the only way to build an instance and every field comes from a lookup that
   * succeeded.
   */
  private ItemAddMmPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cardContainer,
      @NonNull ImageView checkbox, @NonNull AppCompatTextView descriptionView,
      @NonNull FrameLayout lockLayer, @NonNull AppCompatTextView numberOFWeek,
      @NonNull ShapeableImageView planImg, @NonNull AppCompatTextView planName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.card = card;
    this.cardContainer = cardContainer;
    this.checkbox = checkbox;
    this.descriptionView = descriptionView;
    this.lockLayer = lockLayer;
    this.numberOFWeek = numberOFWeek;
    this.planImg = planImg;
    this.planName = planName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs. A non-null parent still supplies the layout params, and attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.item_add_mm_plan, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMmPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // set to the view that was not found. Lookups follow field order, so if several views are
    // absent only the earliest, bottomLine first, is reported.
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

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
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

      id = R.id.lock_layer;
      FrameLayout lockLayer = ViewBindings.findChildViewById(rootView, id);
      if (lockLayer == null) {
        break missingId;
      }

      id = R.id.numberOFWeek;
      AppCompatTextView numberOFWeek = ViewBindings.findChildViewById(rootView, id);
      if (numberOFWeek == null) {
        break missingId;
      }

      id = R.id.planImg;
      ShapeableImageView planImg = ViewBindings.findChildViewById(rootView, id);
      if (planImg == null) {
        break missingId;
      }

      id = R.id.planName;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast requires a ConstraintLayout
      // root, and any other root type throws ClassCastException.
      return new ItemAddMmPlanBinding((ConstraintLayout) rootView, bottomLine, card, cardContainer,
          checkbox, descriptionView, lockLayer, numberOFWeek, planImg, planName);
    }
    // Turns the int id into its full resource name for the message. For example, a missing
    // R.id.lock_layer gives a message ending in "id/lock_layer" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
