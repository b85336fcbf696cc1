/*
 * Binds the item_workout_rest_simple layout to typed fields: a FrameLayout root with a bottom line
 * view, an image FrameLayout and two text views. inflate inflates the layout and passes its root
 * to bind. bind searches the four children by id in declaration order and returns a binding only
 * when each is found; otherwise it throws with the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkoutRestSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView title;

  private ItemWorkoutRestSimpleBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout image, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.image = image;
    this.timeView = timeView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutRestSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutRestSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workout_rest_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutRestSimpleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so its result is typed from this variable; if the view with
      // this id is not a FrameLayout, the assignment fails with ClassCastException rather than
      // taking the break.
      FrameLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWorkoutRestSimpleBinding((FrameLayout) rootView, bottomLine, image, timeView,
          title);
    }
    // Reached only through a break above, with id holding the lookup that returned null, e.g.
    // R.id.timeView when the image was found but the time text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
