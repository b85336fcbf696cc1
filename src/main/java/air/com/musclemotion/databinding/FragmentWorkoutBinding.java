/*
 * Wraps an inflated fragment_workout view tree, exposing its root LinearLayout and ten child views
 * as final fields. These include two custom views (an action button and a menu view), a progress
 * bar, a list, an empty-state layout, a toolbar with its own button and title, a second button and
 * a name text. Both inflate overloads build the tree, attach it to a parent if asked, and hand the
 * root to bind. bind requires every one of the ten children and throws on the first one it cannot
 * find, so a built binding never holds a null view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.add_workout_action.AddWorkoutExerciseView;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.custom.plan_edit_action.PlanEditActionButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_workout layout that code reaches.
 */
public final class FragmentWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanEditActionButton actionButton;

  @NonNull
  public final MaterialButton editWorkoutButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AddWorkoutExerciseView fabMenuView;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton toolbarActionBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView workoutName;

  private FragmentWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull PlanEditActionButton actionButton, @NonNull MaterialButton editWorkoutButton,
      @NonNull LinearLayout emptyView, @NonNull AddWorkoutExerciseView fabMenuView,
      @NonNull MMProgressBar progressView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton toolbarActionBtn,
      @NonNull TextView toolbarTitle, @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.editWorkoutButton = editWorkoutButton;
    this.emptyView = emptyView;
    this.fabMenuView = fabMenuView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarActionBtn = toolbarActionBtn;
    this.toolbarTitle = toolbarTitle;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor sized from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params even without attaching; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is stored, so the break leaves id at the first missing view. The
    // ten checks run from action_button through workout_name, and only the first failure is
    // reported, even when several views are absent.
    missingId: {
      id = R.id.action_button;
      // The lookup returns whatever view has this id, typed as PlanEditActionButton; a view of
      // another class with this id would throw ClassCastException here.
      PlanEditActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.edit_workout_button;
      MaterialButton editWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (editWorkoutButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_menu_view;
      // Same as above, but typed as AddWorkoutExerciseView; a view of another class with this id
      // throws ClassCastException.
      AddWorkoutExerciseView fabMenuView = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_btn;
      MaterialButton toolbarActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.workout_name;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentWorkoutBinding((LinearLayout) rootView, actionButton, editWorkoutButton,
          emptyView, fabMenuView, progressView, recyclerView, toolbar, toolbarActionBtn,
          toolbarTitle, workoutName);
    }
    // For example, if recycler_view is the first view not found, the message ends with
    // package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
