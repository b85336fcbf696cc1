package air.com.musclemotion.ui.exercises;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that ExercisesFragment's own injector runs instead.
 */
public abstract class Hilt_ExercisesFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_ExercisesFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ExercisesFragment_GeneratedInjector) generatedComponent()).injectExercisesFragment(UnsafeCasts.<ExercisesFragment>unsafeCast(this));
    }
  }
}
