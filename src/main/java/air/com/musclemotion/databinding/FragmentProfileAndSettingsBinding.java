/*
 * Binds the fragment_profile_and_settings layout: a CoordinatorLayout root with an app bar, an
 * avatar image, a search container, a settings RecyclerView and a user name text. inflate creates
 * the views, and bind looks up the five children by id. Bind either returns a binding whose final
 * fields give direct access to them or throws if any is absent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentProfileAndSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Only the RecyclerView is exposed here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvUserName;

  private FragmentProfileAndSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rvSettings,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivAvatar = ivAvatar;
    this.layoutSearch = layoutSearch;
    this.rvSettings = rvSettings;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAndSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_and_settings, parent, false);
    // With attachToParent true, the root is added as the last child of parent, and a null parent
    // here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAndSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order app_bar, iv_avatar, layout_search, rv_settings, tv_user_name. So if
    // both iv_avatar and rv_settings are absent, the error names iv_avatar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException when the layout root is of another
      // type.
      return new FragmentProfileAndSettingsBinding((CoordinatorLayout) rootView, appBar, ivAvatar,
          layoutSearch, rvSettings, tvUserName);
    }
    // Thrown as NullPointerException carrying the resource name, e.g. one ending in
    // id/tv_user_name, so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
