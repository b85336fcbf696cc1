/*
 * Gives typed access to the views of an inflated fragment_home tree rooted at a CoordinatorLayout;
 * three of these views are included sub-layouts exposed as nested bindings. inflate builds the
 * layout and passes its root to bind, which resolves seven ids in a fixed order. bind wraps each
 * included view with its own binding's bind as soon as it is found and throws, naming the first id
 * it could not find. The fields are final and set once by the private constructor.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the fragment_home layout that code reaches.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This and the next two fields hold binding objects, not Views; each one's views are reached
   * through it.
   */
  @NonNull
  public final LayoutPricingBannerBinding layoutBanner;

  @NonNull
  public final LayoutOneTimeOfferBannerBinding layoutOneTimeOfferBanner;

  @NonNull
  public final LayoutBannerSaleBinding layoutSaleBanner;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutPricingBannerBinding layoutBanner,
      @NonNull LayoutOneTimeOfferBannerBinding layoutOneTimeOfferBanner,
      @NonNull LayoutBannerSaleBinding layoutSaleBanner, @NonNull MMProgressBar progress,
      @NonNull RecyclerView rvHome, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutBanner = layoutBanner;
    this.layoutOneTimeOfferBanner = layoutOneTimeOfferBanner;
    this.layoutSaleBanner = layoutSaleBanner;
    this.progress = progress;
    this.rvHome = rvHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // Each nested bind runs before the following lookups, so if one throws, later ids such as
      // rv_home are never checked.
      LayoutPricingBannerBinding binding_layoutBanner =
          LayoutPricingBannerBinding.bind(layoutBanner);

      id = R.id.layout_one_time_offer_banner;
      View layoutOneTimeOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneTimeOfferBanner == null) {
        break missingId;
      }
      LayoutOneTimeOfferBannerBinding binding_layoutOneTimeOfferBanner =
          LayoutOneTimeOfferBannerBinding.bind(layoutOneTimeOfferBanner);

      id = R.id.layout_sale_banner;
      View layoutSaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleBanner == null) {
        break missingId;
      }
      LayoutBannerSaleBinding binding_layoutSaleBanner =
          LayoutBannerSaleBinding.bind(layoutSaleBanner);

      // If progress is absent, the app bar and all three banners were found and wrapped, and id
      // holds R.id.progress for the message.
      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_layoutBanner, binding_layoutOneTimeOfferBanner, binding_layoutSaleBanner,
          progress, rvHome, swipeRefreshLayout);
    }
    // Only reached through a break; getResourceName turns id into its package:type/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
