/*
 * Binds the incentive plan layout, which is inflated directly into a parent the caller supplies
 * rather than into a root of its own. The parent then serves as the binding root. Bind searches it
 * for a background view and six text views: plan name, billing period, old price, large price,
 * discount and a most-popular label. It returns a holder only when all seven are found, and there
 * is no inflate overload without a parent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncentivePlanViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate, so bind needs
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView billingPeriod;

  @NonNull
  public final TextView mostPopular;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView priceLarge;

  private IncentivePlanViewBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull TextView billingPeriod, @NonNull TextView mostPopular, @NonNull TextView oldPrice,
      @NonNull TextView planName, @NonNull TextView priceDiscount, @NonNull TextView priceLarge) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.billingPeriod = billingPeriod;
    this.mostPopular = mostPopular;
    this.oldPrice = oldPrice;
    this.planName = planName;
    this.priceDiscount = priceDiscount;
    this.priceLarge = priceLarge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentivePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and the parent itself becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. Its
    // return value is not needed, since bind is called on parent directly.
    inflater.inflate(R.layout.incentive_plan_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IncentivePlanViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Seven lookups run in field order, and id always holds the last id tried. A break therefore
    // reports the first view that is missing; for example, planName is reported when the first
    // four views are present and planName is not.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.billingPeriod;
      TextView billingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (billingPeriod == null) {
        break missingId;
      }

      id = R.id.mostPopular;
      TextView mostPopular = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.priceDiscount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
        break missingId;
      }

      id = R.id.priceLarge;
      TextView priceLarge = ViewBindings.findChildViewById(rootView, id);
      if (priceLarge == null) {
        break missingId;
      }

      return new IncentivePlanViewBinding(rootView, backgroundView, billingPeriod, mostPopular,
          oldPrice, planName, priceDiscount, priceLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
