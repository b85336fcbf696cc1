/*
 * Binds the fragment_bone_overview layout, rooted at a ConstraintLayout, to seven typed child
 * fields, including an ExoPlayer StyledPlayerView and a zoom layout. Either inflate overload
 * produces a root that bind walks in a fixed order. The private constructor runs only when every
 * lookup found its view; otherwise a NullPointerException names the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.BoneInfo;
import air.com.musclemotion.ui.custom.CustomZoomLayout;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentBoneOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoneInfo boneInfo;

  @NonNull
  public final ImageView buttonRotateModel;

  @NonNull
  public final MaterialCardView cvModelControl;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StyledPlayerView videoPlayer;

  @NonNull
  public final CustomZoomLayout zoomLayout;

  private FragmentBoneOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoneInfo boneInfo, @NonNull ImageView buttonRotateModel,
      @NonNull MaterialCardView cvModelControl, @NonNull MMProgressBar progress,
      @NonNull MaterialToolbar toolbar, @NonNull StyledPlayerView videoPlayer,
      @NonNull CustomZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.boneInfo = boneInfo;
    this.buttonRotateModel = buttonRotateModel;
    this.cvModelControl = cvModelControl;
    this.progress = progress;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoneOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoneOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attachment happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bone_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoneOverviewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the error message after the block.
    int id;
    missingId: {
      // Resource ids here are snake_case, such as bone_info, while the fields are camelCase; the
      // lookup goes by the id.
      id = R.id.bone_info;
      BoneInfo boneInfo = ViewBindings.findChildViewById(rootView, id);
      if (boneInfo == null) {
        break missingId;
      }

      id = R.id.button_rotate_model;
      ImageView buttonRotateModel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateModel == null) {
        break missingId;
      }

      id = R.id.cv_model_control;
      MaterialCardView cvModelControl = ViewBindings.findChildViewById(rootView, id);
      if (cvModelControl == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      CustomZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; any other root
      // type throws ClassCastException.
      return new FragmentBoneOverviewBinding((ConstraintLayout) rootView, boneInfo,
          buttonRotateModel, cvModelControl, progress, toolbar, videoPlayer, zoomLayout);
    }
    // Example: with video_player absent, progress and toolbar were already found and id is
    // R.id.video_player, so zoom_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
