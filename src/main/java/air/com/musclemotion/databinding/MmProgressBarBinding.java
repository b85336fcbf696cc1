/*
 * Binds the progress layout, a FrameLayout root with a CircularProgressIndicator child.
 * progressLayout is the root itself, so it and getRoot() are the same object. bind looks up only
 * the indicator, since the root needs no lookup.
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

public final class MmProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final FrameLayout progressLayout;

  private MmProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressCircular, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout's root FrameLayout; with true,
    // inflate would return the parent and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.mm_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root is reused as the layout field through a cast instead of a lookup; a root of
      // another type throws ClassCastException here.
      FrameLayout progressLayout = (FrameLayout) rootView;

      return new MmProgressBarBinding((FrameLayout) rootView, progressCircular, progressLayout);
    }
    // The indicator is the only looked-up child, so this message can only name progress_circular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
