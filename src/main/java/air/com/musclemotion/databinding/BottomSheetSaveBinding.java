/*
 * Holds typed references into the bottom_sheet_save layout: a drag line, a FragmentContainerView
 * and a MaterialToolbar under a ConstraintLayout root. Callers either inflate, which builds the
 * views and calls bind, or call bind on a root they already inflated. Both paths run the same
 * checks and throw NullPointerException for the first missing id.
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

public final class BottomSheetSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetDragLine;

  @NonNull
  public final FragmentContainerView saveFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has confirmed every argument was found.
   */
  private BottomSheetSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetDragLine, @NonNull FragmentContainerView saveFragmentContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheetDragLine = bottomSheetDragLine;
    this.saveFragmentContainer = saveFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The drag line is checked first; if it is absent, the other two are never looked up.
      id = R.id.bottom_sheet_drag_line;
      View bottomSheetDragLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragLine == null) {
        break missingId;
      }

      id = R.id.save_fragment_container;
      FragmentContainerView saveFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without an id check, so a wrong root type surfaces as ClassCastException
      // rather than the missing-view message.
      return new BottomSheetSaveBinding((ConstraintLayout) rootView, bottomSheetDragLine,
          saveFragmentContainer, toolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
