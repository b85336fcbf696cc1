/*
 * Gives typed access to the zoomable image view and its circular progress indicator in one
 * inflated layout. The inflate overloads inflate R.layout.fragment_subjoint_view and pass the root
 * to bind. bind requires both children and otherwise throws with the name of the missing one.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentSubjointViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator imageProgress;

  @NonNull
  public final ZoomageView zoomageImageView;

  private FragmentSubjointViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator imageProgress, @NonNull ZoomageView zoomageImageView) {
    this.rootView = rootView;
    this.imageProgress = imageProgress;
    this.zoomageImageView = zoomageImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The view is attached below when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_subjoint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjointViewBinding bind(@NonNull View rootView) {
    int id;
    // The progress indicator is checked first, so if both views are missing, only image_progress
    // is named in the error.
    missingId: {
      id = R.id.image_progress;
      CircularProgressIndicator imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.zoomage_image_view;
      ZoomageView zoomageImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSubjointViewBinding((FrameLayout) rootView, imageProgress,
          zoomageImageView);
    }
    // getResourceName gives the full resource name of the id that was not found, for use in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
