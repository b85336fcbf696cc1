/*
 * Holds references to the fifteen child views of one subscription option layout plus its
 * ConstraintLayout root, so callers can work with them without searching the tree again. bind
 * resolves every child in a fixed order and stops at the first one absent, so a partly built
 * holder never escapes. LayoutSubscriptionsSelectorBinding reuses this bind for each of its two
 * item views, so the ID set checked here must hold for those items too.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lottiefiles.dotlottie.core.widget.DotLottieAnimation;

public final class LayoutSubscriptionItemBinding implements ViewBinding {
  /**
   * The root is the ConstraintLayout, not the card; the MaterialCardView is a separate child
   * reached through layoutSubscription.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers that are themselves Views, which is why they
   * are found by ID like the text views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DotLottieAnimation dotLottie;

  @NonNull
  public final Group groupSale;

  @NonNull
  public final MaterialCardView layoutSubscription;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvBreakdown;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleText;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSelected;

  private LayoutSubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull DotLottieAnimation dotLottie, @NonNull Group groupSale,
      @NonNull MaterialCardView layoutSubscription, @NonNull TextView tvBilling,
      @NonNull TextView tvBreakdown, @NonNull TextView tvDiscount, @NonNull TextView tvPrice,
      @NonNull TextView tvSale, @NonNull TextView tvSaleText, @NonNull TextView tvSaving,
      @NonNull TextView tvSecondary, @NonNull TextView tvSign, @NonNull TextView tvTitle,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dotLottie = dotLottie;
    this.groupSale = groupSale;
    this.layoutSubscription = layoutSubscription;
    this.tvBilling = tvBilling;
    this.tvBreakdown = tvBreakdown;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSaleText = tvSaleText;
    this.tvSaving = tvSaving;
    this.tvSecondary = tvSecondary;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ConstraintLayout, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.layout_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // The fifteen lookups follow field declaration order, and each one writes id before searching
    // so the code after the block can name the view that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dot_lottie;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID but of another class throws ClassCastException here instead of producing null.
      DotLottieAnimation dotLottie = ViewBindings.findChildViewById(rootView, id);
      if (dotLottie == null) {
        break missingId;
      }

      id = R.id.group_sale;
      Group groupSale = ViewBindings.findChildViewById(rootView, id);
      if (groupSale == null) {
        break missingId;
      }

      // This finds the card inside the root; it is not the root itself.
      id = R.id.layout_subscription;
      MaterialCardView layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      TextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_breakdown;
      TextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_text;
      TextView tvSaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleText == null) {
        break missingId;
      }

      id = R.id.tv_saving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextViews, so swapping
      // two still compiles but wires the wrong views to the fields.
      return new LayoutSubscriptionItemBinding((ConstraintLayout) rootView, barrier, dotLottie,
          groupSale, layoutSubscription, tvBilling, tvBreakdown, tvDiscount, tvPrice, tvSale,
          tvSaleText, tvSaving, tvSecondary, tvSign, tvTitle, viewSelected);
    }
    // Example: if tv_sign is absent, the first twelve checks pass, the thirteenth breaks with id
    // equal to R.id.tv_sign, and the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
