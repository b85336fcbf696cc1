/*
 * Binds the dialog_add_auto_load_to_exercises layout. bind finds four text views and two
 * MaterialButtons by ID and wraps them with the FrameLayout root, so dialog code gets typed access
 * to the title, message, info text, cancel control and two start buttons. Both inflate methods go
 * through bind, which throws and names the first ID it cannot find.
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

import com.google.android.material.button.MaterialButton;

public final class DialogAddAutoLoadToExercisesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView autoloadInfo;

  /**
   * The cancel control is an AppCompatTextView rather than a button, so its click listener is set
   * on a text view.
   */
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton startBtnForAllExercises;

  @NonNull
  public final MaterialButton startBtnForSelectedExercises;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogAddAutoLoadToExercisesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView autoloadInfo, @NonNull AppCompatTextView cancelBtn,
      @NonNull AppCompatTextView messageView, @NonNull MaterialButton startBtnForAllExercises,
      @NonNull MaterialButton startBtnForSelectedExercises, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.autoloadInfo = autoloadInfo;
    this.cancelBtn = cancelBtn;
    this.messageView = messageView;
    this.startBtnForAllExercises = startBtnForAllExercises;
    this.startBtnForSelectedExercises = startBtnForSelectedExercises;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAutoLoadToExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAutoLoadToExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for LayoutParams; attaching, if wanted, is done just below, so
    // bind always receives the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_add_auto_load_to_exercises, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAutoLoadToExercisesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is autoloadInfo, cancelBtn, messageView, startBtnForAllExercises,
    // startBtnForSelectedExercises, then titleView, and the first absent one ends the search. For
    // example, a layout lacking both start buttons reports startBtnForAllExercises.
    missingId: {
      id = R.id.autoloadInfo;
      AppCompatTextView autoloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoloadInfo == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.startBtnForAllExercises;
      // findChildViewById's generic return type lets this assignment compile without an explicit
      // cast. If the view with this ID is not a MaterialButton, the ClassCastException is raised
      // at this line.
      MaterialButton startBtnForAllExercises = ViewBindings.findChildViewById(rootView, id);
      if (startBtnForAllExercises == null) {
        break missingId;
      }

      id = R.id.startBtnForSelectedExercises;
      MaterialButton startBtnForSelectedExercises = ViewBindings.findChildViewById(rootView, id);
      if (startBtnForSelectedExercises == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root class fails here with
      // ClassCastException.
      return new DialogAddAutoLoadToExercisesBinding((FrameLayout) rootView, autoloadInfo,
          cancelBtn, messageView, startBtnForAllExercises, startBtnForSelectedExercises, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
