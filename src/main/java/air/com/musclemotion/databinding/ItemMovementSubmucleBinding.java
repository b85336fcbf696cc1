/*
 * Binds one item_movement_submucle row, exposing an arrow icon, a title, a ViewPager2, a
 * SpringDotsIndicator and an inner LinearLayout. The inflate overloads create the row and delegate
 * to bind. bind resolves the five children in a fixed order and stops at the first missing one. A
 * missing view raises a NullPointerException that names its resource. Instances hold only the
 * views they were built with.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Holds the views of the item_movement_submucle layout that code reaches.
 */
public final class ItemMovementSubmucleBinding implements ViewBinding {
  /**
   * Root view; bind casts it to LinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final SpringDotsIndicator ideoDotsIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 videViewPager;

  /**
   * A second LinearLayout inside the row, separate from rootView and found by its own ID.
   */
  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Private, so the only path to an instance is bind with every view found.
   */
  private ItemMovementSubmucleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icArrow,
      @NonNull SpringDotsIndicator ideoDotsIndicator, @NonNull TextView title,
      @NonNull ViewPager2 videViewPager, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.ideoDotsIndicator = ideoDotsIndicator;
    this.title = title;
    this.videViewPager = videViewPager;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovementSubmucleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the row's layout params then come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovementSubmucleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so inflate returns the row, not the parent, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.item_movement_submucle, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovementSubmucleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds exactly the ID that returned null.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out, and later views are left unchecked.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      // The indicator is looked up by the ID ideo_dots_indicator as it stands.
      id = R.id.ideo_dots_indicator;
      SpringDotsIndicator ideoDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ideoDotsIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The pager is resolved by the ID vide_view_pager; its type must be ViewPager2 or the
      // assignment fails.
      id = R.id.vide_view_pager;
      ViewPager2 videViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videViewPager == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all five lookups have succeeded.
      return new ItemMovementSubmucleBinding((LinearLayout) rootView, icArrow, ideoDotsIndicator,
          title, videViewPager, videoLayout);
    }
    // Example: if title is missing, the break leaves id at R.id.title, so that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
