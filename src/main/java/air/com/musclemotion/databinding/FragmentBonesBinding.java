/*
 * Holds typed references to the views of the fragment_bones layout, so callers reach them as
 * fields. An instance comes either from inflate, which builds the layout and hands it to bind, or
 * from bind called on an existing view tree. bind looks up seven required children in a fixed
 * order and passes them, with the root, to the private constructor. The first child that is absent
 * stops bind with a NullPointerException naming its resource. The search child is kept as a nested
 * binding, not as a raw view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.AnatomyButtonInfo;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * returned instance always has all of its views non-null.
 */
public final class FragmentBonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnatomyButtonInfo boneInfo;

  @NonNull
  public final ImageView buttonRotateModel;

  @NonNull
  public final MaterialCardView cvModelControl;

  @NonNull
  public final MMProgressBar progressBar;

  /**
   * Holds the nested binding that bind builds from the search_view child, not the child view
   * itself.
   */
  @NonNull
  public final FreeSearchPlaceholderBinding searchView;

  @NonNull
  public final TabLayout tabsBodyParts;

  @NonNull
  public final StyledPlayerView videoPlayer;

  private FragmentBonesBinding(@NonNull ConstraintLayout rootView, @NonNull AnatomyButtonInfo boneInfo,
      @NonNull ImageView buttonRotateModel, @NonNull MaterialCardView cvModelControl,
      @NonNull MMProgressBar progressBar, @NonNull FreeSearchPlaceholderBinding searchView,
      @NonNull TabLayout tabsBodyParts, @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.boneInfo = boneInfo;
    this.buttonRotateModel = buttonRotateModel;
    this.cvModelControl = cvModelControl;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.tabsBodyParts = tabsBodyParts;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and
    // inflate returns the layout's own root, which bind needs. Attaching happens below instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonesBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.bone_info;
      AnatomyButtonInfo boneInfo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.progress_bar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      FreeSearchPlaceholderBinding binding_searchView = FreeSearchPlaceholderBinding.bind(searchView);

      id = R.id.tabs_body_parts;
      TabLayout tabsBodyParts = ViewBindings.findChildViewById(rootView, id);
      if (tabsBodyParts == null) {
        break missingId;
      }

      id = R.id.video_player;
      StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after every child lookup has already passed.
      return new FragmentBonesBinding((ConstraintLayout) rootView, boneInfo, buttonRotateModel,
          cvModelControl, progressBar, binding_searchView, tabsBodyParts, videoPlayer);
    }
    // This line is reached only through a break, so id holds the last id tried. For example, if
    // bone_info is found but button_rotate_model is not, id is R.id.button_rotate_model and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
