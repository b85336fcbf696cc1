/*
 * Binds the filter tab layout, a recycler list plus two text views, to typed fields. inflate
 * builds the tree and calls bind. bind needs all three children and checks them in the order
 * filtersRecycler, removeAllButton, selectAllButton. It throws a NullPointerException naming the
 * first one absent, and the root must be a ConstraintLayout.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFiltersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersRecycler;

  @NonNull
  public final AppCompatTextView removeAllButton;

  @NonNull
  public final AppCompatTextView selectAllButton;

  private FragmentFiltersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersRecycler, @NonNull AppCompatTextView removeAllButton,
      @NonNull AppCompatTextView selectAllButton) {
    this.rootView = rootView;
    this.filtersRecycler = filtersRecycler;
    this.removeAllButton = removeAllButton;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent, if any, only provides layout params. A requested attach
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_filters_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // On each null lookup, control jumps past the return with id naming that view. For example,
    // with removeAllButton absent, the error names removeAllButton, and selectAllButton is never
    // looked up.
    missingId: {
      id = R.id.filtersRecycler;
      RecyclerView filtersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecycler == null) {
        break missingId;
      }

      id = R.id.removeAllButton;
      AppCompatTextView removeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllButton == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      AppCompatTextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // All three views were found. The root cast throws ClassCastException for a root that is not
      // a ConstraintLayout.
      return new FragmentFiltersTabBinding((ConstraintLayout) rootView, filtersRecycler,
          removeAllButton, selectAllButton);
    }
    // Reached only after a break; the resource name of the missing id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
