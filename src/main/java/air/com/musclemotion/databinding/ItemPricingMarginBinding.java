/*
 * Wraps the item_pricing_margin layout, whose binding references only its root View and no
 * children, so bind performs no id lookups. inflate creates the view and hands it to bind, which
 * only checks it for null.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPricingMarginBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root element type is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  private ItemPricingMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pricing_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingMarginBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, at the call itself rather than later
    // through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPricingMarginBinding(rootView);
  }
}
