/*
 * Inflates the bottom_sheet_alternative_exercises layout and exposes its header, title and
 * quantity text, drag line, list and root container. inflate() builds the views and passes the
 * root to bind(). bind() takes the root directly as container and finds the other five views by
 * ID. If any of the five is absent, bind() throws instead of returning a binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAlternativeExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alternativeExercisesQuantity;

  @NonNull
  public final AppCompatTextView alternativeExercisesTitle;

  /**
   * This is the same object as rootView, because the layout root carries this ID, so bind() casts
   * it instead of searching.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dragLine;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  /**
   * This is the list view; the binding only stores it, and setting up an adapter or layout manager
   * is left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetAlternativeExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alternativeExercisesQuantity,
      @NonNull AppCompatTextView alternativeExercisesTitle, @NonNull LinearLayout container,
      @NonNull View dragLine, @NonNull LinearLayoutCompat headerContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.alternativeExercisesQuantity = alternativeExercisesQuantity;
    this.alternativeExercisesTitle = alternativeExercisesTitle;
    this.container = container;
    this.dragLine = dragLine;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlternativeExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the sheet root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlternativeExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the sheet's own root and not the parent.
    // Attaching is handled by the explicit addView so bind() still gets the right view.
    View root = inflater.inflate(R.layout.bottom_sheet_alternative_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlternativeExercisesBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing child view can be reported.
    int id;
    // The lookups go quantity, title, drag line, header, list. The first null breaks out with id
    // set to that view's ID, and the views after it are never searched.
    missingId: {
      id = R.id.alternativeExercisesQuantity;
      AppCompatTextView alternativeExercisesQuantity =
          ViewBindings.findChildViewById(rootView, id);
      if (alternativeExercisesQuantity == null) {
        break missingId;
      }

      id = R.id.alternativeExercisesTitle;
      AppCompatTextView alternativeExercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (alternativeExercisesTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the two text views are found but before drag_line is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already stored as container.
      return new BottomSheetAlternativeExercisesBinding((LinearLayout) rootView,
          alternativeExercisesQuantity, alternativeExercisesTitle, container, dragLine,
          headerContainer, recyclerView);
    }
    // This is reached only through a break. The kept ID is turned into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
