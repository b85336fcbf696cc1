/*
 * Binds a LinearLayout holding two subscription item views and wraps each in its own
 * LayoutSubscriptionItemBinding, so callers reach inner views as firstSubscription.tvPrice and the
 * like. bind finds each item's root by ID, then hands it to the item binding's bind, which checks
 * that item's fifteen children. The first item is fully bound before the second is looked up.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSubscriptionsSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; its getRoot() is the item's ConstraintLayout found under
   * first_subscription.
   */
  @NonNull
  public final LayoutSubscriptionItemBinding firstSubscription;

  @NonNull
  public final LayoutSubscriptionItemBinding secondSubscription;

  private LayoutSubscriptionsSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSubscriptionItemBinding firstSubscription,
      @NonNull LayoutSubscriptionItemBinding secondSubscription) {
    this.rootView = rootView;
    this.firstSubscription = firstSubscription;
    this.secondSubscription = secondSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subscriptions_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionsSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.first_subscription;
      View firstSubscription = ViewBindings.findChildViewById(rootView, id);
      if (firstSubscription == null) {
        break missingId;
      }
      // If this item lacks any required child, the nested bind throws its own NullPointerException
      // naming the inner ID, and that failure bypasses the missingId path below.
      LayoutSubscriptionItemBinding binding_firstSubscription = LayoutSubscriptionItemBinding.bind(firstSubscription);

      id = R.id.second_subscription;
      View secondSubscription = ViewBindings.findChildViewById(rootView, id);
      if (secondSubscription == null) {
        break missingId;
      }
      // The same checks repeat for the second item, so a fault in either item view stops binding
      // of the whole selector.
      LayoutSubscriptionItemBinding binding_secondSubscription = LayoutSubscriptionItemBinding.bind(secondSubscription);

      return new LayoutSubscriptionsSelectorBinding((LinearLayout) rootView,
          binding_firstSubscription, binding_secondSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the two outer IDs reach this message; for example, with second_subscription absent, id
    // holds R.id.second_subscription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
