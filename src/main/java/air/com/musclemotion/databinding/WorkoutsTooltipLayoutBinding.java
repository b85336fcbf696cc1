/*
 * Holds typed references to the five text views of an inflated tooltip layout: message, title,
 * page number, and the next and skip buttons. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind finds each child by id and builds the holder only when all
 * five are present. Otherwise it throws a NullPointerException that names the missing id's
 * resource.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkoutsTooltipLayoutBinding implements ViewBinding {
  /**
   * This is always a ConstraintLayout, because bind casts the root to that type; a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView pageNumView;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView titleView;

  private WorkoutsTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageView, @NonNull TextView nextBtn, @NonNull TextView pageNumView,
      @NonNull TextView skipBtn, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.nextBtn = nextBtn;
    this.pageNumView = pageNumView;
    this.skipBtn = skipBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The parent
    // is still passed so the layout params suit it, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.workouts_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsTooltipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pageNumView;
      TextView pageNumView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumView == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. They run in field order, so the first
      // absent view in that order is the one reported.
      return new WorkoutsTooltipLayoutBinding((ConstraintLayout) rootView, messageView, nextBtn,
          pageNumView, skipBtn, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
