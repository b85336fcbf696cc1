/*
 * Wraps the onboarding loading layout, a ConstraintLayout root with a background view, logo, video
 * player view, progress bar and title, as typed final fields. The inflate overloads inflate the
 * layout and pass the root to bind, which resolves the five children by ID in alphabetical order
 * and builds the binding only if all are found; the first missing one is named in a
 * NullPointerException.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentOnboardingLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class placed under this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ExoPlayer's styled player UI; the binding only holds the reference, and attaching a player to
   * it is left to the caller.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView ivLogo, @NonNull StyledPlayerView playerView,
      @NonNull MMProgressBar progress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.ivLogo = ivLogo;
    this.playerView = playerView;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching the root; the parent, if given, still
    // supplies layout params, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_onboarding_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLoadingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here.
      return new FragmentOnboardingLoadingBinding((ConstraintLayout) rootView, background, ivLogo,
          playerView, progress, tvTitle);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null; its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
