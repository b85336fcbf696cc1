/*
 * Inflates the bottom_sheet_active_muscles layout and holds its root, fragment container, drag
 * line and toolbar. inflate() builds the views and hands the root to bind(). bind() takes the root
 * directly as activeMuscles and finds the other three by ID. If any of them is absent, bind()
 * throws instead of returning a partly filled binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class BottomSheetActiveMusclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since the layout's root carries this ID; it is exposed
   * under its own name only.
   */
  @NonNull
  public final ConstraintLayout activeMuscles;

  @NonNull
  public final FragmentContainerView activeMusclesFragmentContainer;

  /**
   * This is typed as a plain View, so bind() accepts any view class with the drag_line ID.
   */
  @NonNull
  public final View dragLine;

  @NonNull
  public final MaterialToolbar toolbar;

  private BottomSheetActiveMusclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeMuscles,
      @NonNull FragmentContainerView activeMusclesFragmentContainer, @NonNull View dragLine,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activeMuscles = activeMuscles;
    this.activeMusclesFragmentContainer = activeMusclesFragmentContainer;
    this.dragLine = dragLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActiveMusclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the sheet's root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActiveMusclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the sheet root rather than the parent.
    // Attaching is done by the separate addView call so bind() receives the correct view.
    View root = inflater.inflate(R.layout.bottom_sheet_active_muscles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActiveMusclesBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing child view can be reported.
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout activeMuscles = (ConstraintLayout) rootView;

      // The lookups go fragment container, drag line, toolbar. The first null breaks out with id
      // naming it, and the rest are skipped.
      id = R.id.active_muscles_fragment_container;
      FragmentContainerView activeMusclesFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (activeMusclesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BottomSheetActiveMusclesBinding((ConstraintLayout) rootView, activeMuscles,
          activeMusclesFragmentContainer, dragLine, toolbar);
    }
    // This is only reached by a break. The kept ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
