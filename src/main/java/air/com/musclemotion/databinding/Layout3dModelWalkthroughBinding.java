/*
 * Binds the layout_3d_model_walkthrough layout, rooted in a FrameLayout, to typed fields for frame
 * layouts, text views and a MaterialCardView. inflate creates the tree and passes its root to
 * bind. bind checks that every required child exists, then builds the instance through the private
 * constructor, or throws naming the first missing ID. rootContainer is the root itself rather than
 * a looked-up child, so it and getRoot() return the same object.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class Layout3dModelWalkthroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Set from the root view in bind, not from a child lookup, so it refers to the same object as
   * rootView. rootLayout below is a separate child found by ID.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialCardView walkthroughLayout;

  private Layout3dModelWalkthroughBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout rootContainer,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvGotIt, @NonNull TextView tvHint,
      @NonNull TextView tvSkip, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull MaterialCardView walkthroughLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootContainer = rootContainer;
    this.rootLayout = rootLayout;
    this.tvGotIt = tvGotIt;
    this.tvHint = tvHint;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.walkthroughLayout = walkthroughLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout3dModelWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout3dModelWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root instead of the
    // parent. Attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_3d_model_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout3dModelWalkthroughBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view that failed.
      // content_layout is checked first, so a view lacking it fails before the FrameLayout cast
      // below is tried.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cannot be missing, so there is no null check. The cast throws ClassCastException
      // if bind receives a view that is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.walkthrough_layout;
      MaterialCardView walkthroughLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughLayout == null) {
        break missingId;
      }

      return new Layout3dModelWalkthroughBinding((FrameLayout) rootView, contentLayout,
          rootContainer, rootLayout, tvGotIt, tvHint, tvSkip, tvStep, tvTitle, walkthroughLayout);
    }
    // getResourceName gives the full package:type/entry name of the failing ID. The error is
    // thrown as a NullPointerException, so no half-filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
