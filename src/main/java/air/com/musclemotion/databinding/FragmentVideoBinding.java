/*
 * Wraps an inflated fragment_video view tree, exposing its root LinearLayout plus a dots
 * indicator, a toolbar and a ViewPager2 as final fields. Both inflate overloads build the tree
 * from the layout, attach it to a parent if asked, and hand the root to bind. bind checks that
 * each of the three children exists under that root before the private constructor stores them, so
 * any instance holds non-null views.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Holds the views of the fragment_video layout that code reaches.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final MaterialToolbar toolbarVideo;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull MaterialToolbar toolbarVideo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.toolbarVideo = toolbarVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false; attaching
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the first id not found. The
    // order is dots_indicator, toolbar_video, view_pager, so if the first two exist but view_pager
    // does not, the message names view_pager.
    missingId: {
      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_video;
      MaterialToolbar toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new FragmentVideoBinding((LinearLayout) rootView, dotsIndicator, toolbarVideo,
          viewPager);
    }
    // Resolves the failed id to its full resource name, for example package:id/view_pager, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
