/*
 * Gives typed access to the fragment_plan_workout_tab layout: a FrameLayout root with four
 * required children. inflate inflates the layout and delegates to bind, which checks each id in
 * order and builds the object only when all four exist. Otherwise it throws a NullPointerException
 * naming the first absent view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlanWorkoutTabBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this type must match the layout root or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatTextView emptyViewTextView;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPlanWorkoutTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull AppCompatTextView emptyViewTextView,
      @NonNull MMProgressBar progressView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewTextView = emptyViewTextView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanWorkoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanWorkoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_plan_workout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanWorkoutTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked in this order, so with both emptyViewTextView and recyclerView absent, the message
      // names emptyViewTextView.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewTextView;
      AppCompatTextView emptyViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentPlanWorkoutTabBinding((FrameLayout) rootView, emptyView, emptyViewTextView,
          progressView, recyclerView);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
