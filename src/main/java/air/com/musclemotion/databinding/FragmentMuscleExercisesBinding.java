/*
 * Connects the exercise-list layout to typed references for its chip group and its container, an
 * empty-result placeholder, a progress bar, the exercise list, a search-with-filter view and a
 * swipe-refresh container. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind finds each required child by id and returns a binding that holds them all, or
 * throws an exception that names the first child it could not find. The placeholder and search
 * views are wrapped in their own binding objects, so callers reach their children through those
 * objects.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

public final class FragmentMuscleExercisesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout chipLayout;

  /**
   * Holds the included layout's own binding rather than a plain View. bind wraps the found view
   * before storing it.
   */
  @NonNull
  public final ViewResultWerentFoundPlaceholderBinding emptyListPlaceholder;

  @NonNull
  public final MMProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final ViewSearchWithFilterBinding searchViewWithFilter;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentMuscleExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout chipLayout,
      @NonNull ViewResultWerentFoundPlaceholderBinding emptyListPlaceholder,
      @NonNull MMProgressBar progressBar, @NonNull RecyclerView rvExercises,
      @NonNull ViewSearchWithFilterBinding searchViewWithFilter,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipLayout = chipLayout;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.progressBar = progressBar;
    this.rvExercises = rvExercises;
    this.searchViewWithFilter = searchViewWithFilter;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMuscleExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not turned into layout
    // params. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuscleExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. This keeps the
    // value passed to bind as the layout's own root; inflating with attach set would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_muscle_exercises, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuscleExercisesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing required view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still holding
    // that view's id, and the views after it are never searched. For example, if chip_group is
    // found but chip_layout is not, id holds R.id.chip_layout and the exception names that
    // resource.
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
      ViewResultWerentFoundPlaceholderBinding binding_emptyListPlaceholder = ViewResultWerentFoundPlaceholderBinding.bind(emptyListPlaceholder);

      id = R.id.progressBar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMuscleExercisesBinding((ConstraintLayout) rootView, chipGroup, chipLayout,
          binding_emptyListPlaceholder, progressBar, rvExercises, binding_searchViewWithFilter,
          swipeToRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view in a readable way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
