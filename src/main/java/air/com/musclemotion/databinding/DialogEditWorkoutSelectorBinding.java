/*
 * Wraps the dialog_edit_workout_selector layout and exposes its title, a RecyclerView, and assign
 * and cancel buttons as final fields. Each inflate overload leads to bind, which looks the four
 * views up in order. bind either constructs the binding or throws, naming the first missing id.
 * The RecyclerView is handed over as found, with nothing here setting an adapter or layout manager
 * on it.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_edit_workout_selector layout that code reaches.
 */
public final class DialogEditWorkoutSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton assignBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private DialogEditWorkoutSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton assignBtn, @NonNull MaterialButton cancelBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.assignBtn = assignBtn;
    this.cancelBtn = cancelBtn;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWorkoutSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWorkoutSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. It receives the root through addView when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_workout_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWorkoutSelectorBinding bind(@NonNull View rootView) {
    // Lookups go assign_btn, cancel_btn, recycler_view, title_view. If recycler_view and
    // title_view are both absent, id is left at recycler_view, and only that name appears in the
    // message.
    int id;
    missingId: {
      id = R.id.assign_btn;
      MaterialButton assignBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogEditWorkoutSelectorBinding((LinearLayout) rootView, assignBtn, cancelBtn,
          recyclerView, titleView);
    }
    // The exception is thrown from bind, so both inflate overloads pass it on as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
