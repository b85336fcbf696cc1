/*
 * Binds the item_workout_description layout to typed fields: a LinearLayout root holding a text
 * view, a divider view and two MaterialButtons. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds each child by id in a fixed order and builds the binding
 * only once all four are present.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemWorkoutDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialButton setAutoLoadsBtn;

  @NonNull
  public final MaterialButton setAutoLoadsNonActiveBtn;

  private ItemWorkoutDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionView, @NonNull View line,
      @NonNull MaterialButton setAutoLoadsBtn, @NonNull MaterialButton setAutoLoadsNonActiveBtn) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.line = line;
    this.setAutoLoadsBtn = setAutoLoadsBtn;
    this.setAutoLoadsNonActiveBtn = setAutoLoadsNonActiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workout_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block is left by break on the first lookup that returns null, so later lookups
    // are skipped and id still holds the failing view's id; for example, if line is absent, id is
    // R.id.line and setAutoLoadsBtn is never searched.
    missingId: {
      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.setAutoLoadsBtn;
      MaterialButton setAutoLoadsBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAutoLoadsBtn == null) {
        break missingId;
      }

      id = R.id.setAutoLoadsNonActiveBtn;
      MaterialButton setAutoLoadsNonActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAutoLoadsNonActiveBtn == null) {
        break missingId;
      }

      // All four children were checked non-null above; the root cast expects the layout root to be
      // a LinearLayout.
      return new ItemWorkoutDescriptionBinding((LinearLayout) rootView, descriptionView, line,
          setAutoLoadsBtn, setAutoLoadsNonActiveBtn);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
