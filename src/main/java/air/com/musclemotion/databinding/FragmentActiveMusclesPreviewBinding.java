/*
 * Binds the fragment_active_muscles_preview tree: a ViewPager2 and a TabLayout under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the first of the two it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the fragment_active_muscles_preview layout that code reaches.
 */
public final class FragmentActiveMusclesPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentActiveMusclesPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveMusclesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveMusclesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root instead of a parent, as bind requires. Attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_muscles_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveMusclesPreviewBinding bind(@NonNull View rootView) {
    int id;
    // pager is checked before tab_layout, so if both are absent the pager ID is reported.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only the two views are found here. Nothing in this method connects the pager and the tabs.
      return new FragmentActiveMusclesPreviewBinding((LinearLayout) rootView, pager, tabLayout);
    }
    // id holds the ID that failed, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
