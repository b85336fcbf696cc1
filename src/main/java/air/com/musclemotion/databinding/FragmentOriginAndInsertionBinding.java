/*
 * Binds a layout holding two zoomable image views, a circular progress indicator, a video button,
 * and a group of info-prefixed images, texts and a nested ConstraintLayout. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind looks up the eighteen
 * required children one by one, and the private constructor stores them in final public fields for
 * direct use. Binding is all or nothing: either every field is set or an exception names the first
 * id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentOriginAndInsertionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the children, it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonVideo;

  /**
   * Typed only as View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View disableClickableButtonVideo;

  @NonNull
  public final CircularProgressIndicator imagesProgress;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final ImageView infoIvClose;

  @NonNull
  public final ImageView infoIvInsertion;

  @NonNull
  public final ImageView infoIvOrigin;

  /**
   * A nested ConstraintLayout found among the children, distinct from the root even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoTvInsertion;

  @NonNull
  public final TextView infoTvInsertionOverview;

  @NonNull
  public final TextView infoTvOrigin;

  @NonNull
  public final TextView infoTvOriginOverview;

  @NonNull
  public final ImageView ivCheckYourself;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView moreInfo;

  @NonNull
  public final LinearLayout originInsertionLayout;

  /**
   * Both zoomable views are required, so the layout must define each of the two ids or binding
   * fails.
   */
  @NonNull
  public final ZoomageView zoomageImageView;

  @NonNull
  public final ZoomageView zoomageOverlayImageView;

  private FragmentOriginAndInsertionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVideo, @NonNull View disableClickableButtonVideo,
      @NonNull CircularProgressIndicator imagesProgress, @NonNull View infoDivider,
      @NonNull ImageView infoIvClose, @NonNull ImageView infoIvInsertion,
      @NonNull ImageView infoIvOrigin, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView infoTvInsertion, @NonNull TextView infoTvInsertionOverview,
      @NonNull TextView infoTvOrigin, @NonNull TextView infoTvOriginOverview,
      @NonNull ImageView ivCheckYourself, @NonNull ImageView ivInfo, @NonNull ImageView moreInfo,
      @NonNull LinearLayout originInsertionLayout, @NonNull ZoomageView zoomageImageView,
      @NonNull ZoomageView zoomageOverlayImageView) {
    this.rootView = rootView;
    this.buttonVideo = buttonVideo;
    this.disableClickableButtonVideo = disableClickableButtonVideo;
    this.imagesProgress = imagesProgress;
    this.infoDivider = infoDivider;
    this.infoIvClose = infoIvClose;
    this.infoIvInsertion = infoIvInsertion;
    this.infoIvOrigin = infoIvOrigin;
    this.infoLayout = infoLayout;
    this.infoTvInsertion = infoTvInsertion;
    this.infoTvInsertionOverview = infoTvInsertionOverview;
    this.infoTvOrigin = infoTvOrigin;
    this.infoTvOriginOverview = infoTvOriginOverview;
    this.ivCheckYourself = ivCheckYourself;
    this.ivInfo = ivInfo;
    this.moreInfo = moreInfo;
    this.originInsertionLayout = originInsertionLayout;
    this.zoomageImageView = zoomageImageView;
    this.zoomageOverlayImageView = zoomageOverlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginAndInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent, so the returned root has no container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginAndInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_origin_and_insertion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if binding throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOriginAndInsertionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_video;
      // Lookups search the children of rootView. A view with the right id but another class throws
      // ClassCastException at this assignment rather than being treated as missing.
      MaterialButton buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      id = R.id.disable_clickable_button_video;
      View disableClickableButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (disableClickableButtonVideo == null) {
        break missingId;
      }

      id = R.id.images_progress;
      CircularProgressIndicator imagesProgress = ViewBindings.findChildViewById(rootView, id);
      if (imagesProgress == null) {
        break missingId;
      }

      id = R.id.info_divider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.info_iv_close;
      ImageView infoIvClose = ViewBindings.findChildViewById(rootView, id);
      if (infoIvClose == null) {
        break missingId;
      }

      id = R.id.info_iv_insertion;
      ImageView infoIvInsertion = ViewBindings.findChildViewById(rootView, id);
      if (infoIvInsertion == null) {
        break missingId;
      }

      id = R.id.info_iv_origin;
      ImageView infoIvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (infoIvOrigin == null) {
        break missingId;
      }

      // Views placed inside this layout are still found, since each child of the root is searched
      // by id through its whole subtree.
      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_tv_insertion;
      TextView infoTvInsertion = ViewBindings.findChildViewById(rootView, id);
      if (infoTvInsertion == null) {
        break missingId;
      }

      id = R.id.info_tv_insertion_overview;
      TextView infoTvInsertionOverview = ViewBindings.findChildViewById(rootView, id);
      if (infoTvInsertionOverview == null) {
        break missingId;
      }

      id = R.id.info_tv_origin;
      TextView infoTvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (infoTvOrigin == null) {
        break missingId;
      }

      id = R.id.info_tv_origin_overview;
      TextView infoTvOriginOverview = ViewBindings.findChildViewById(rootView, id);
      if (infoTvOriginOverview == null) {
        break missingId;
      }

      id = R.id.iv_check_yourself;
      ImageView ivCheckYourself = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckYourself == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.origin_insertion_layout;
      LinearLayout originInsertionLayout = ViewBindings.findChildViewById(rootView, id);
      if (originInsertionLayout == null) {
        break missingId;
      }

      // The checks run top to bottom: with both info_layout and zoomageImageView missing, id stops
      // at info_layout and only that name is reported.
      id = R.id.zoomageImageView;
      ZoomageView zoomageImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageImageView == null) {
        break missingId;
      }

      id = R.id.zoomageOverlayImageView;
      ZoomageView zoomageOverlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageOverlayImageView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast needs a ConstraintLayout root;
      // otherwise a ClassCastException is thrown here in place of the missing-view error.
      return new FragmentOriginAndInsertionBinding((ConstraintLayout) rootView, buttonVideo,
          disableClickableButtonVideo, imagesProgress, infoDivider, infoIvClose, infoIvInsertion,
          infoIvOrigin, infoLayout, infoTvInsertion, infoTvInsertionOverview, infoTvOrigin,
          infoTvOriginOverview, ivCheckYourself, ivInfo, moreInfo, originInsertionLayout,
          zoomageImageView, zoomageOverlayImageView);
    }
    // getResourceName expands the stored id into its package:type/entry name for the message. The
    // error is thrown as a NullPointerException, so callers that catch by type must expect that
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
