/*
 * Turns the fragment_my_collections layout into an object holding its root ConstraintLayout, two
 * buttons, a progress bar, a nested binding for the included search layout, a TabLayout and a
 * ViewPager2. The inflate overloads create the tree and pass it to bind. bind resolves the ids in
 * that order and throws a NullPointerException naming the first id it cannot find. The tab layout
 * and view pager are only referenced here, and linking them is left to callers.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class FragmentMyCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCreateFolder;

  @NonNull
  public final MMProgressBar progress;

  /**
   * Holds the nested binding of the included search layout, not its root View.
   */
  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the call at the end of bind. The two MaterialButtons share a type,
   * so swapping them would still compile.
   */
  private FragmentMyCollectionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonCreateFolder, @NonNull MMProgressBar progress, @NonNull ViewAllVideosTheorySearchBinding searchView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCreateFolder = buttonCreateFolder;
    this.progress = progress;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying layout params. addView attaches it only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the first
    // missing view. For example, if tab_layout is absent, view_pager is never looked up.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_create_folder;
      MaterialButton buttonCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateFolder == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The found search view is wrapped by the nested binding's bind before tab_layout is looked
      // up. Only that wrapper reaches the constructor.
      ViewAllVideosTheorySearchBinding binding_searchView = ViewAllVideosTheorySearchBinding.bind(searchView);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMyCollectionsBinding((ConstraintLayout) rootView, buttonCancel, buttonCreateFolder, progress, binding_searchView, tabLayout, viewPager);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
