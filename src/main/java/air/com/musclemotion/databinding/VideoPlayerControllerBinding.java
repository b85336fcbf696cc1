/*
 * Maps the video player controller layout onto twelve typed fields: playback buttons, position and
 * duration texts, a speed button and plain views. Unlike the other bindings in this package, this
 * layout is inflated straight into a required parent, and the binding's rootView is that parent
 * rather than a view the layout produced. bind then searches that root for each control in a fixed
 * order and throws on the first absent one. Two ids, exo_controls_background and exo_play_pause,
 * come from the ExoPlayer UI library's resources rather than the app's, so the layout must use
 * those library ids for the lookups to match.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerControllerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomControlButtonLayout;

  @NonNull
  public final ImageView exoAudio;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDurationMedia;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final TextView exoPositionMedia;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView exoSubtitleView;

  @NonNull
  public final LinearLayout exoVideoDurationLayout;

  @NonNull
  public final Button playbackSpeed;

  @NonNull
  public final View timeDivider;

  private VideoPlayerControllerBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomControlButtonLayout, @NonNull ImageView exoAudio,
      @NonNull View exoControlsBackground, @NonNull TextView exoDurationMedia,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoPlayPause,
      @NonNull TextView exoPositionMedia, @NonNull ImageView exoRew,
      @NonNull ImageView exoSubtitleView, @NonNull LinearLayout exoVideoDurationLayout,
      @NonNull Button playbackSpeed, @NonNull View timeDivider) {
    this.rootView = rootView;
    this.bottomControlButtonLayout = bottomControlButtonLayout;
    this.exoAudio = exoAudio;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDurationMedia = exoDurationMedia;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPositionMedia = exoPositionMedia;
    this.exoRew = exoRew;
    this.exoSubtitleView = exoSubtitleView;
    this.exoVideoDurationLayout = exoVideoDurationLayout;
    this.playbackSpeed = playbackSpeed;
    this.timeDivider = timeDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout's views are added to the parent directly, so
   * a parent is required and null is rejected up front with a NullPointerException naming it.
   */
  @NonNull
  public static VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not used; bind searches the parent, which now contains the inflated
    // controls.
    inflater.inflate(R.layout.video_player_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoPlayerControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_control_button_layout;
      LinearLayout bottomControlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlButtonLayout == null) {
        break missingId;
      }

      id = R.id.exo_audio;
      ImageView exoAudio = ViewBindings.findChildViewById(rootView, id);
      if (exoAudio == null) {
        break missingId;
      }

      // This id is qualified with the ExoPlayer UI R class, so the lookup matches only a view that
      // carries the library's id, not an app id of the same name.
      id = com.google.android.exoplayer2.ui.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration_media;
      TextView exoDurationMedia = ViewBindings.findChildViewById(rootView, id);
      if (exoDurationMedia == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position_media;
      TextView exoPositionMedia = ViewBindings.findChildViewById(rootView, id);
      if (exoPositionMedia == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_subtitle_view;
      ImageView exoSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitleView == null) {
        break missingId;
      }

      id = R.id.exo_video_duration_layout;
      LinearLayout exoVideoDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoDurationLayout == null) {
        break missingId;
      }

      id = R.id.playback_speed;
      Button playbackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed == null) {
        break missingId;
      }

      id = R.id.time_divider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or whatever view was handed to bind, and it
      // is stored without a cast.
      return new VideoPlayerControllerBinding(rootView, bottomControlButtonLayout, exoAudio,
          exoControlsBackground, exoDurationMedia, exoFfwd, exoPlayPause, exoPositionMedia, exoRew,
          exoSubtitleView, exoVideoDurationLayout, playbackSpeed, timeDivider);
    }
    // If, say, the speed button is missing but every control before it exists, id holds
    // playback_speed and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
