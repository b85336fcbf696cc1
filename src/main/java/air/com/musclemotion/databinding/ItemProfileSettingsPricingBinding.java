/*
 * Binds an item_profile_settings_pricing row to its icon, banner container, banner text and title
 * views. Inflation and binding are split so that an existing view can also be bound directly. bind
 * resolves the four IDs in order and returns a binding only when all of them are found. Otherwise
 * it throws a NullPointerException that names the first missing ID.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_profile_settings_pricing layout that code reaches.
 */
public final class ItemProfileSettingsPricingBinding implements ViewBinding {
  /**
   * The row's root, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested LinearLayout found by ID under the root; it is distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final TextView tvTextBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding always carries four resolved child views.
   */
  private ItemProfileSettingsPricingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutBanner, @NonNull TextView tvTextBanner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutBanner = layoutBanner;
    this.tvTextBanner = tvTextBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSettingsPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a row with no container: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSettingsPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as the return value, so bind receives the row and not the
    // parent.
    View root = inflater.inflate(R.layout.item_profile_settings_pricing, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSettingsPricingBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      // Each call searches only below rootView; a null exits the block and skips the remaining
      // lookups.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // tv_text_banner is checked after layout_banner, so a missing banner container is reported
      // first.
      id = R.id.tv_text_banner;
      TextView tvTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups pass; the LinearLayout cast can still throw on a wrong
      // root type.
      return new ItemProfileSettingsPricingBinding((LinearLayout) rootView, ivIcon, layoutBanner,
          tvTextBanner, tvTitle);
    }
    // Example: with tv_title absent, id equals R.id.tv_title, so its resource name appears after
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
