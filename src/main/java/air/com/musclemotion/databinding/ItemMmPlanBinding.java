/*
 * Wraps an inflated item_mm_plan view tree, exposing its root FrameLayout and eight child views as
 * final fields. These are a card container, delete and edit image buttons, description, week and
 * name texts, a lock overlay layout and a shaped plan image. Both inflate overloads build the
 * tree, attach it to a parent if asked, and pass the root to bind. bind looks up the eight
 * children in a fixed order and creates the binding only when all are present. The fields never
 * change after construction.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the item_mm_plan layout that code reaches.
 */
public final class ItemMmPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatImageView editBtn;

  @NonNull
  public final FrameLayout lockLayer;

  /**
   * Named after the id numberOFWeek, which keeps its mixed case rather than the snake_case of the
   * other ids.
   */
  @NonNull
  public final AppCompatTextView numberOFWeek;

  @NonNull
  public final ShapeableImageView planImg;

  @NonNull
  public final AppCompatTextView planName;

  private ItemMmPlanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardContainer,
      @NonNull AppCompatImageView deleteBtn, @NonNull AppCompatTextView descriptionView,
      @NonNull AppCompatImageView editBtn, @NonNull FrameLayout lockLayer,
      @NonNull AppCompatTextView numberOFWeek, @NonNull ShapeableImageView planImg,
      @NonNull AppCompatTextView planName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.deleteBtn = deleteBtn;
    this.descriptionView = descriptionView;
    this.editBtn = editBtn;
    this.lockLayer = lockLayer;
    this.numberOFWeek = numberOFWeek;
    this.planImg = planImg;
    this.planName = planName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params even when not attaching; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the break reports the first missing child. The order is
    // card_container, delete_btn, description_view, edit_btn, lock_layer, numberOFWeek, plan_img,
    // plan_name. If only plan_img is absent, the first six checks pass and the error names
    // plan_img.
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.description_view;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      AppCompatImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // The lock overlay must exist in the layout like every other child; nothing here sets its
      // visibility.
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

      id = R.id.plan_img;
      ShapeableImageView planImg = ViewBindings.findChildViewById(rootView, id);
      if (planImg == null) {
        break missingId;
      }

      id = R.id.plan_name;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException after all children were found.
      return new ItemMmPlanBinding((FrameLayout) rootView, cardContainer, deleteBtn,
          descriptionView, editBtn, lockLayer, numberOFWeek, planImg, planName);
    }
    // Gives the full resource name, such as package:id/plan_img, of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
