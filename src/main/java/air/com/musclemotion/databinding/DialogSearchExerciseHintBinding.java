/*
 * Binds the dialog_search_exercise_hint tree, whose root is a FrameLayout, to four child views
 * found by ID. inflate creates the tree and passes it to bind, which can also be called on a
 * ready-made view. Construction stops at the first missing child with a NullPointerException
 * naming it.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_search_exercise_hint layout that code reaches.
 */
public final class DialogSearchExerciseHintBinding implements ViewBinding {
  /**
   * Unlike the dialogs with a LinearLayout root, this root is a FrameLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonGoToModel;

  @NonNull
  public final MaterialButton buttonMaybeLater;

  /**
   * A LinearLayout found as a descendant of the FrameLayout root. It is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so bind is the only path to an instance.
   */
  private DialogSearchExerciseHintBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonGoToModel, @NonNull MaterialButton buttonMaybeLater,
      @NonNull LinearLayout container, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.buttonGoToModel = buttonGoToModel;
    this.buttonMaybeLater = buttonMaybeLater;
    this.container = container;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchExerciseHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes get no LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchExerciseHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root view instead of the parent. When
    // requested, it is added to the parent in a separate step.
    View root = inflater.inflate(R.layout.dialog_search_exercise_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchExerciseHintBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.button_go_to_model;
      MaterialButton buttonGoToModel = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToModel == null) {
        break missingId;
      }

      id = R.id.button_maybe_later;
      MaterialButton buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root has another type.
      return new DialogSearchExerciseHintBinding((FrameLayout) rootView, buttonGoToModel,
          buttonMaybeLater, container, ivClose);
    }
    // Example: with both buttons found but container missing, id is R.id.container, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
