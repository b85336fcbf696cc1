/*
 * Ties the muscle-model layout to typed references for four layer and rotation buttons, two
 * control cards, an info button, a progress bar, a body-part tab strip, a video player and an
 * included search placeholder. inflate creates the tree and hands its root to bind. bind finds all
 * eleven children by id in a fixed order and wraps the search placeholder in its own binding. It
 * builds the object only when every child is present. Any missing child stops the sequence and
 * raises a NullPointerException that carries that child's resource name.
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

public final class FragmentMusclesBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAddLayer;

  @NonNull
  public final ImageView buttonLayers;

  @NonNull
  public final ImageView buttonRemoveLayer;

  @NonNull
  public final ImageView buttonRotateModel;

  @NonNull
  public final MaterialCardView cvLayerControl;

  @NonNull
  public final MaterialCardView cvModelControl;

  @NonNull
  public final AnatomyButtonInfo muscleInfo;

  @NonNull
  public final MMProgressBar progressBar;

  /**
   * Typed as the included layout's binding, not as a View. Its children are reached through this
   * object.
   */
  @NonNull
  public final FreeSearchPlaceholderBinding searchView;

  @NonNull
  public final TabLayout tabsBodyParts;

  @NonNull
  public final StyledPlayerView videoPlayer;

  private FragmentMusclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAddLayer, @NonNull ImageView buttonLayers,
      @NonNull ImageView buttonRemoveLayer, @NonNull ImageView buttonRotateModel,
      @NonNull MaterialCardView cvLayerControl, @NonNull MaterialCardView cvModelControl,
      @NonNull AnatomyButtonInfo muscleInfo, @NonNull MMProgressBar progressBar,
      @NonNull FreeSearchPlaceholderBinding searchView, @NonNull TabLayout tabsBodyParts,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.buttonAddLayer = buttonAddLayer;
    this.buttonLayers = buttonLayers;
    this.buttonRemoveLayer = buttonRemoveLayer;
    this.buttonRotateModel = buttonRotateModel;
    this.cvLayerControl = cvLayerControl;
    this.cvModelControl = cvModelControl;
    this.muscleInfo = muscleInfo;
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
  public static FragmentMusclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so layout params from the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching happens in the next step,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_muscles, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing required view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view's id, and no
    // later lookups run. For example, if the four buttons are found but cv_layer_control is
    // missing, id holds R.id.cv_layer_control, and only that name appears in the exception.
    missingId: {
      id = R.id.button_add_layer;
      ImageView buttonAddLayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddLayer == null) {
        break missingId;
      }

      id = R.id.button_layers;
      ImageView buttonLayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.button_remove_layer;
      ImageView buttonRemoveLayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveLayer == null) {
        break missingId;
      }

      id = R.id.button_rotate_model;
      ImageView buttonRotateModel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateModel == null) {
        break missingId;
      }

      id = R.id.cv_layer_control;
      MaterialCardView cvLayerControl = ViewBindings.findChildViewById(rootView, id);
      if (cvLayerControl == null) {
        break missingId;
      }

      id = R.id.cv_model_control;
      MaterialCardView cvModelControl = ViewBindings.findChildViewById(rootView, id);
      if (cvModelControl == null) {
        break missingId;
      }

      id = R.id.muscle_info;
      AnatomyButtonInfo muscleInfo = ViewBindings.findChildViewById(rootView, id);
      if (muscleInfo == null) {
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
      // Wraps the found placeholder view in its own binding before the remaining lookups continue.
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

      // Runs only after all eleven lookups succeed. The cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentMusclesBinding((ConstraintLayout) rootView, buttonAddLayer, buttonLayers,
          buttonRemoveLayer, buttonRotateModel, cvLayerControl, cvModelControl, muscleInfo,
          progressBar, binding_searchView, tabsBodyParts, videoPlayer);
    }
    // Converts the id that was left set when the loop broke out into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
