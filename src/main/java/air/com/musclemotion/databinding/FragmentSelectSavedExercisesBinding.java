/*
 * Gives typed access to the fragment_select_saved_exercises layout: a cancel button, a progress
 * indicator, a saved list, and an included search layout exposed through its own binding. inflate
 * creates the tree and calls bind. bind looks each child up once in a fixed order, wraps the
 * search view, and throws on the first missing child instead of returning null.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSelectSavedExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final RecyclerView rvSaved;

  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  /**
   * Private, so instances come only from bind, once all four children have been found.
   */
  private FragmentSelectSavedExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MMProgressBar progress,
      @NonNull RecyclerView rvSaved, @NonNull ViewAllVideosTheorySearchBinding searchView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.progress = progress;
    this.rvSaved = rvSaved;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSavedExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSavedExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself, as bind requires. Attaching
    // by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_saved_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSavedExercisesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_saved;
      RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Found as a plain View and only then wrapped by the included layout's binding, which is
      // what the searchView field holds.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      ViewAllVideosTheorySearchBinding binding_searchView = ViewAllVideosTheorySearchBinding.bind(searchView);

      return new FragmentSelectSavedExercisesBinding((ConstraintLayout) rootView, buttonCancel,
          progress, rvSaved, binding_searchView);
    }
    // With button_cancel present but progress missing, the block is left at the second check and
    // the message names progress; rv_saved and search_view are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
