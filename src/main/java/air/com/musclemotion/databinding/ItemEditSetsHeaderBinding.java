/*
 * Binds the item_edit_sets_header layout, a ConstraintLayout root with an image, a circular
 * progress indicator, a title and a watch-exercise group made of a click view, an icon and a name.
 * inflate creates the view tree and always ends in bind, so both entry points share one validation
 * path. bind resolves the six children in declaration order and returns a binding only when all of
 * them exist. Otherwise it converts the failing id to its resource name and throws.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemEditSetsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View watchExerciseBtn;

  @NonNull
  public final ImageView watchExerciseIcon;

  @NonNull
  public final AppCompatTextView watchExerciseName;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so the NonNull annotations
   * hold for all six child fields.
   */
  private ItemEditSetsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CircularProgressIndicator progress, @NonNull AppCompatTextView title,
      @NonNull View watchExerciseBtn, @NonNull ImageView watchExerciseIcon,
      @NonNull AppCompatTextView watchExerciseName) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
    this.title = title;
    this.watchExerciseBtn = watchExerciseBtn;
    this.watchExerciseIcon = watchExerciseIcon;
    this.watchExerciseName = watchExerciseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSetsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSetsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by
    // addView so that the returned root is this layout, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_edit_sets_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSetsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchExerciseBtn;
      View watchExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchExerciseBtn == null) {
        break missingId;
      }

      id = R.id.watchExerciseIcon;
      ImageView watchExerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchExerciseIcon == null) {
        break missingId;
      }

      id = R.id.watchExerciseName;
      AppCompatTextView watchExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (watchExerciseName == null) {
        break missingId;
      }

      return new ItemEditSetsHeaderBinding((ConstraintLayout) rootView, image, progress, title,
          watchExerciseBtn, watchExerciseIcon, watchExerciseName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
