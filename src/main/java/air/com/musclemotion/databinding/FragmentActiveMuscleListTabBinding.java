/*
 * Binds the fragment_active_muscle_list_tab tree, a FrameLayout root with one RecyclerView found
 * by ID. inflate creates the tree and passes it to bind. bind throws if the RecyclerView is
 * missing.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_active_muscle_list_tab layout that code reaches.
 */
public final class FragmentActiveMuscleListTabBinding implements ViewBinding {
  /**
   * A FrameLayout root, returned by getRoot with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: bind calls it once the RecyclerView has been found.
   */
  private FragmentActiveMuscleListTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveMuscleListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveMuscleListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back for bind. parent is needed only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_muscle_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveMuscleListTabBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure always reports R.id.recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentActiveMuscleListTabBinding((FrameLayout) rootView, recyclerView);
    }
    // Builds the message from the missing ID's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
