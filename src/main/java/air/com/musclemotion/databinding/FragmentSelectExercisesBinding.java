/*
 * Gives typed access to the fragment_select_exercises layout: a chip group and a linear container,
 * a progress indicator, an exercises list, and two included layouts exposed as their own binding
 * objects. inflate creates the view tree and passes its root to bind. bind finds each child once,
 * wraps the included ones in their bindings, and throws on the first absent child.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

public final class FragmentSelectExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout chipLayout;

  /**
   * Exposed as the included layout's binding rather than its root View, so callers reach its inner
   * views through this object.
   */
  @NonNull
  public final ViewResultWerentFoundPlaceholderBinding emptyListPlaceholder;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final ViewSearchWithFilterBinding searchViewWithFilter;

  private FragmentSelectExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout chipLayout,
      @NonNull ViewResultWerentFoundPlaceholderBinding emptyListPlaceholder,
      @NonNull MMProgressBar progress, @NonNull RecyclerView rvExercises,
      @NonNull ViewSearchWithFilterBinding searchViewWithFilter) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipLayout = chipLayout;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.progress = progress;
    this.rvExercises = rvExercises;
    this.searchViewWithFilter = searchViewWithFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself for bind. Attaching is
    // done by hand afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectExercisesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_layout;
      LinearLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.emptyListPlaceholder;
      View emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs here, before progress, rv_exercises and searchViewWithFilter are
      // checked, so it has already happened even if a later lookup fails and bind throws.
      ViewResultWerentFoundPlaceholderBinding binding_emptyListPlaceholder = ViewResultWerentFoundPlaceholderBinding.bind(emptyListPlaceholder);

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_exercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.searchViewWithFilter;
      View searchViewWithFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchViewWithFilter == null) {
        break missingId;
      }
      ViewSearchWithFilterBinding binding_searchViewWithFilter = ViewSearchWithFilterBinding.bind(searchViewWithFilter);

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new FragmentSelectExercisesBinding((ConstraintLayout) rootView, chipGroup, chipLayout,
          binding_emptyListPlaceholder, progress, rvExercises, binding_searchViewWithFilter);
    }
    // Only the first absent child is named. If both chip_layout and progress are missing, id still
    // holds R.id.chip_layout when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
