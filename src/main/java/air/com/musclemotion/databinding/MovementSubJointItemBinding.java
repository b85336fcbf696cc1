/*
 * Gives typed access to the twelve child views of the movement_sub_joint_item layout under a
 * FrameLayout root, including a muscles RecyclerView with its header views and a video ViewPager2
 * paired with a SpringDotsIndicator. Either inflate overload inflates the layout and hands the
 * root to bind. bind is also public, so a caller can pass a view that is already inflated. It
 * checks every required child before the constructor runs, so a returned binding never holds a
 * null field. getRoot hands back the same FrameLayout that bind received.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.NestedScrollableHost;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class MovementSubJointItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icArrowMuscles;

  @NonNull
  public final ImageView icArrowVideos;

  @NonNull
  public final ConstraintLayout layoutMuscles;

  @NonNull
  public final NestedScrollableHost nestesScrollableHost;

  @NonNull
  public final RecyclerView rvMuscles;

  @NonNull
  public final TextView tvMuscles;

  @NonNull
  public final AppCompatTextView tvMusclesQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 videViewPager;

  @NonNull
  public final SpringDotsIndicator videoDotsIndicator;

  private MovementSubJointItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull ImageView icArrowMuscles, @NonNull ImageView icArrowVideos,
      @NonNull ConstraintLayout layoutMuscles, @NonNull NestedScrollableHost nestesScrollableHost,
      @NonNull RecyclerView rvMuscles, @NonNull TextView tvMuscles,
      @NonNull AppCompatTextView tvMusclesQuantity, @NonNull TextView tvTitle,
      @NonNull ViewPager2 videViewPager, @NonNull SpringDotsIndicator videoDotsIndicator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.icArrowMuscles = icArrowMuscles;
    this.icArrowVideos = icArrowVideos;
    this.layoutMuscles = layoutMuscles;
    this.nestesScrollableHost = nestesScrollableHost;
    this.rvMuscles = rvMuscles;
    this.tvMuscles = tvMuscles;
    this.tvMusclesQuantity = tvMusclesQuantity;
    this.tvTitle = tvTitle;
    this.videViewPager = videViewPager;
    this.videoDotsIndicator = videoDotsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementSubJointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementSubJointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.movement_sub_joint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementSubJointItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The lookups run in the order below and stop at the first one that fails. When several views
    // are missing, only the earliest in this order is named in the exception.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // breaking out.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_arrow_muscles;
      ImageView icArrowMuscles = ViewBindings.findChildViewById(rootView, id);
      if (icArrowMuscles == null) {
        break missingId;
      }

      id = R.id.ic_arrow_videos;
      ImageView icArrowVideos = ViewBindings.findChildViewById(rootView, id);
      if (icArrowVideos == null) {
        break missingId;
      }

      id = R.id.layout_muscles;
      ConstraintLayout layoutMuscles = ViewBindings.findChildViewById(rootView, id);
      if (layoutMuscles == null) {
        break missingId;
      }

      id = R.id.nestes_scrollable_host;
      NestedScrollableHost nestesScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestesScrollableHost == null) {
        break missingId;
      }

      id = R.id.rv_muscles;
      // Example: if rv_muscles is absent, id holds R.id.rv_muscles when the block breaks. The
      // later lookups for tv_muscles through video_dots_indicator are then never made.
      RecyclerView rvMuscles = ViewBindings.findChildViewById(rootView, id);
      if (rvMuscles == null) {
        break missingId;
      }

      id = R.id.tv_muscles;
      TextView tvMuscles = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscles == null) {
        break missingId;
      }

      id = R.id.tv_muscles_quantity;
      AppCompatTextView tvMusclesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMusclesQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vide_view_pager;
      ViewPager2 videViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videViewPager == null) {
        break missingId;
      }

      id = R.id.video_dots_indicator;
      SpringDotsIndicator videoDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoDotsIndicator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twelve lookups succeed. A root of another
      // type is therefore reported as a ClassCastException here, never as a missing id.
      return new MovementSubJointItemBinding((FrameLayout) rootView, contentLayout, divider,
          icArrowMuscles, icArrowVideos, layoutMuscles, nestesScrollableHost, rvMuscles, tvMuscles,
          tvMusclesQuantity, tvTitle, videViewPager, videoDotsIndicator);
    }
    // Reached only by a break, so id is the value set just before the failed lookup.
    // getResourceName turns it into package:type/entry form, so a missing rv_muscles yields a
    // message ending in id/rv_muscles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
