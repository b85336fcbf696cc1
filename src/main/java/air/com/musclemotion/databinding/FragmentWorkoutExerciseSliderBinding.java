/*
 * Binds the exercise slider layout: it inflates the layout, then finds a next-exercise button and
 * a fragment container among the root's descendants and holds them with the root in final fields.
 * Both inflate overloads end in bind. Bind fails fast with the resource name of the first view it
 * cannot find, so a holder exists only when every view was found.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentWorkoutExerciseSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNextExercise;

  @NonNull
  public final FragmentContainerView exercisesFragmentContainer;

  private FragmentWorkoutExerciseSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNextExercise,
      @NonNull FragmentContainerView exercisesFragmentContainer) {
    this.rootView = rootView;
    this.buttonNextExercise = buttonNextExercise;
    this.exercisesFragmentContainer = exercisesFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutExerciseSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutExerciseSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, and
    // attaching happens only in the explicit addView below. Passing attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_workout_exercise_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutExerciseSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. The
    // lookups run in field order, so when both views are absent the button's id is the one
    // reported.
    missingId: {
      id = R.id.button_next_exercise;
      MaterialButton buttonNextExercise = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextExercise == null) {
        break missingId;
      }

      id = R.id.exercises_fragment_container;
      FragmentContainerView exercisesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (exercisesFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // both children were found.
      return new FragmentWorkoutExerciseSliderBinding((ConstraintLayout) rootView, buttonNextExercise,
          exercisesFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
