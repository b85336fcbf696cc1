/*
 * Holds typed references to the fragment_choose_type layout: a ConstraintLayout root with a
 * TabLayout, a ViewPager2, an info image and a title text under it. inflate builds the layout and
 * passes its root to bind. bind resolves the four children by id in field order and returns the
 * holder, or throws a NullPointerException naming the first id it cannot find. getRoot returns the
 * same ConstraintLayout that bind received.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentChooseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout autoloadsTypeTabLayout;

  @NonNull
  public final ViewPager2 autoloadsTypeViewPager;

  @NonNull
  public final AppCompatImageView infoView;

  @NonNull
  public final AppCompatTextView titleView;

  private FragmentChooseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout autoloadsTypeTabLayout, @NonNull ViewPager2 autoloadsTypeViewPager,
      @NonNull AppCompatImageView infoView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.autoloadsTypeTabLayout = autoloadsTypeTabLayout;
    this.autoloadsTypeViewPager = autoloadsTypeViewPager;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only shapes the layout params.
    // The explicit addView attaches the root and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a null result that breaks out leaves id naming
      // that view. For example, a missing pager leaves id at R.id.autoloadsTypeViewPager, and the
      // tab layout before it has already been found.
      id = R.id.autoloadsTypeTabLayout;
      TabLayout autoloadsTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoloadsTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.autoloadsTypeViewPager;
      ViewPager2 autoloadsTypeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (autoloadsTypeViewPager == null) {
        break missingId;
      }

      id = R.id.infoView;
      AppCompatImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentChooseTypeBinding((ConstraintLayout) rootView, autoloadsTypeTabLayout,
          autoloadsTypeViewPager, infoView, titleView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends with
    // something like :id/titleView instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
