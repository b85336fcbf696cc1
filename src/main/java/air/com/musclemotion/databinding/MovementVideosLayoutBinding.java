/*
 * Gives typed access to the movement_videos_layout views, a SpringDotsIndicator and a ViewPager2
 * under a LinearLayout root. Both inflate overloads finish in bind. bind checks that both children
 * exist before building the binding.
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

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class MovementVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringDotsIndicator videoDotsIndicator;

  @NonNull
  public final ViewPager2 videoViewPager;

  private MovementVideosLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SpringDotsIndicator videoDotsIndicator, @NonNull ViewPager2 videoViewPager) {
    this.rootView = rootView;
    this.videoDotsIndicator = videoDotsIndicator;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movement_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementVideosLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The indicator is looked up before the pager. If both are missing, the exception names
      // video_dots_indicator.
      id = R.id.video_dots_indicator;
      SpringDotsIndicator videoDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoDotsIndicator == null) {
        break missingId;
      }

      id = R.id.video_view_pager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new MovementVideosLayoutBinding((LinearLayout) rootView, videoDotsIndicator,
          videoViewPager);
    }
    // id still holds the id whose lookup returned null. It is turned into a resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
