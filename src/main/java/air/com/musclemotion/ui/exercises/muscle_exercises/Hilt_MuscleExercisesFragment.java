package air.com.musclemotion.ui.exercises.muscle_exercises;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that MuscleExercisesFragment's own injector runs instead.
 */
public abstract class Hilt_MuscleExercisesFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_MuscleExercisesFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MuscleExercisesFragment_GeneratedInjector) generatedComponent()).injectMuscleExercisesFragment(UnsafeCasts.<MuscleExercisesFragment>unsafeCast(this));
    }
  }
}
