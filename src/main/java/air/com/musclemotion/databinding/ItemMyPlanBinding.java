/*
 * Binds the item_my_plan layout: a ConstraintLayout root and seven required children, including a
 * MaterialCardView, a ShapeableImageView, a MoreView from the app's custom package and three
 * AppCompatTextViews. inflate creates the tree and delegates to bind. bind locates each child,
 * then builds the immutable holder that callers read through public fields. A layout lacking any
 * of these ids cannot be bound at all.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.MoreView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView descriptionView;

  /**
   * Typed as MoreView, so bind accepts only a layout whose menuView element is that class or a
   * subclass. Any other type fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final MoreView menuView;

  @NonNull
  public final AppCompatTextView numberOFWeek;

  @NonNull
  public final ShapeableImageView planImg;

  @NonNull
  public final AppCompatTextView planName;

  private ItemMyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView descriptionView,
      @NonNull MoreView menuView, @NonNull AppCompatTextView numberOFWeek,
      @NonNull ShapeableImageView planImg, @NonNull AppCompatTextView planName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.card = card;
    this.descriptionView = descriptionView;
    this.menuView = menuView;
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
  public static ItemMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The view is attached only by the
    // explicit addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a lookup that comes back null leaves id
    // pointing at that view. Of the seven checks, the first missing one in this order is reported,
    // even if later ones are also absent.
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

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.menuView;
      MoreView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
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

      return new ItemMyPlanBinding((ConstraintLayout) rootView, bottomLine, card, descriptionView,
          menuView, numberOFWeek, planImg, planName);
    }
    // Missing views surface as a NullPointerException carrying the resource name, never as a null
    // binding, so bind does not return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
