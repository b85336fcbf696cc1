/*
 * Wraps the inflated all-exercises layout and holds typed references to its chip row, list,
 * progress bar and pull-to-refresh container, plus two nested bindings for sub-layouts. Callers
 * either use an inflate overload, which ends in bind, or call bind on a view they already have.
 * bind resolves every child by id once, so the public fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

/**
 * An immutable data container storing view references.
 */
public final class FragmentAllExercisesBinding
    implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so the layout's root must
   * be that type or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout chipLayout;

  /**
   * Nested binding for the placeholder subview, built by that class's own bind from the view found
   * under emptyListPlaceholder.
   */
  @NonNull
  public final ViewResultWerentFoundPlaceholderBinding emptyListPlaceholder;

  @NonNull
  public final RecyclerView exercisesRecycler;

  @NonNull
  public final MMProgressBar progressBar;

  @NonNull
  public final ViewSearchWithFilterBinding searchViewWithFilter;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private: instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentAllExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout chipLayout,
      @NonNull ViewResultWerentFoundPlaceholderBinding emptyListPlaceholder,
      @NonNull RecyclerView exercisesRecycler, @NonNull MMProgressBar progressBar,
      @NonNull ViewSearchWithFilterBinding searchViewWithFilter,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipLayout = chipLayout;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.exercisesRecycler = exercisesRecycler;
    this.progressBar = progressBar;
    this.searchViewWithFilter = searchViewWithFilter;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches with addView below, so bind receives the inflated root
    // rather than the parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_all_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllExercisesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id at the failing
    // view's id; e.g. if chip_group is found but chip_layout is missing, id equals
    // R.id.chip_layout and the exception names that resource.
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
      // Binding the nested layout here checks its own required children too, and its bind can
      // throw before the later lookups run.
      ViewResultWerentFoundPlaceholderBinding binding_emptyListPlaceholder = ViewResultWerentFoundPlaceholderBinding.bind(emptyListPlaceholder);

      id = R.id.exercisesRecycler;
      RecyclerView exercisesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exercisesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all seven lookups have succeeded.
      return new FragmentAllExercisesBinding((LinearLayout) rootView, chipGroup, chipLayout,
          binding_emptyListPlaceholder, exercisesRecycler, progressBar, binding_searchViewWithFilter,
          swipeToRefresh);
    }
    // Turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
