/*
 * Gives typed access to the two children of an inflated fragment_full_image tree rooted at a
 * FrameLayout: a CircularProgressIndicator and a ZoomageView. inflate delegates to bind, which
 * finds both ids in order and builds the binding, or throws naming the first id that is absent.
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

/**
 * Holds the views of the fragment_full_image layout that code reaches.
 */
public final class FragmentFullImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator imageProgress;

  @NonNull
  public final ZoomageView zoomageImageView;

  private FragmentFullImageBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; with attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullImageBinding bind(@NonNull View rootView) {
    int id;
    // If image_progress is absent the break fires before zoomage_image_view is checked, so only
    // the first missing id is ever reported.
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

      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new FragmentFullImageBinding((FrameLayout) rootView, imageProgress, zoomageImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
