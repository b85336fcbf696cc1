/*
 * Binds the one-time-offer screen layout to typed view references. inflate turns the layout
 * resource into a view tree and passes its root to bind, which finds each required child by id in
 * a fixed order. The private constructor then stores the results in final public fields that
 * callers read directly. The subscription area is wrapped in its own nested binding rather than
 * kept as a raw view. A missing child stops binding with an exception instead of leaving a null
 * field.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOneTimeOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutOneTimeOffer;

  /**
   * Nested binding for the included subscription layout; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutOneTimeOfferSubscriptionItemBinding layoutSubscription;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final TextView tvTextBelow;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOneTimeOfferBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull TabLayout dotsIndicator,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutOneTimeOffer,
      @NonNull LayoutOneTimeOfferSubscriptionItemBinding layoutSubscription,
      @NonNull MMProgressBar progress, @NonNull TextView tvTextBelow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.dotsIndicator = dotsIndicator;
    this.ivClose = ivClose;
    this.layoutOneTimeOffer = layoutOneTimeOffer;
    this.layoutSubscription = layoutSubscription;
    this.progress = progress;
    this.tvTextBelow = tvTextBelow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_time_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneTimeOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_subscribe;
      // A view with this id but another class fails the implicit cast with ClassCastException
      // instead of being reported as missing.
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_one_time_offer;
      ConstraintLayout layoutOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneTimeOffer == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      View layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }
      // This nested bind runs before progress and the later views are checked, so a view missing
      // inside the include makes it throw first, naming its own id.
      LayoutOneTimeOfferSubscriptionItemBinding binding_layoutSubscription = LayoutOneTimeOfferSubscriptionItemBinding.bind(layoutSubscription);

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_text_below;
      TextView tvTextBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBelow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new FragmentOneTimeOfferBinding((FrameLayout) rootView, buttonSubscribe, dotsIndicator,
          ivClose, layoutOneTimeOffer, binding_layoutSubscription, progress, tvTextBelow, viewPager
         );
    }
    // If iv_close and progress are both missing, the check order breaks at iv_close, so only that
    // name, in full package:type/entry form, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
