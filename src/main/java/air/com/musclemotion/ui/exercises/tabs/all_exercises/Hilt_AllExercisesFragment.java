package air.com.musclemotion.ui.exercises.tabs.all_exercises;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that AllExercisesFragment's own injector runs instead.
 */
public abstract class Hilt_AllExercisesFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_AllExercisesFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AllExercisesFragment_GeneratedInjector) generatedComponent()).injectAllExercisesFragment(UnsafeCasts.<AllExercisesFragment>unsafeCast(this));
    }
  }
}
