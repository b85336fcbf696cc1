/*
 * Holds direct references to the card root and the four text views of the one-time-offer
 * subscription item layout, so callers can set billing, price, saving and title text without
 * searching the tree again. Both inflate overloads pass the inflated view to bind, which resolves
 * every child by ID and either builds the holder or throws, so every returned instance has all
 * fields set.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class LayoutOneTimeOfferSubscriptionItemBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot as a MaterialCardView, so callers get card methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvTitle;

  private LayoutOneTimeOfferSubscriptionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvBilling, @NonNull TextView tvPrice, @NonNull TextView tvSaving,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBilling = tvBilling;
    this.tvPrice = tvPrice;
    this.tvSaving = tvSaving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneTimeOfferSubscriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneTimeOfferSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate the root's layout params
    // while inflate still returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_one_time_offer_subscription_item, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneTimeOfferSubscriptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.tv_billing;
      TextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_saving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOneTimeOfferSubscriptionItemBinding((MaterialCardView) rootView, tvBilling,
          tvPrice, tvSaving, tvTitle);
    }
    // Lookups run in declared order, so the first missing ID wins: if tv_price and tv_title are
    // both absent, id still holds R.id.tv_price and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
