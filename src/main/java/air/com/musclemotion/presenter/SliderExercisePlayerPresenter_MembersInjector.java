/*
 * Fills the playManager field of a SliderExercisePlayerPresenter from a provider. create or the
 * constructor stores the provider. injectMembers asks it for one ExercisesPlayManager per call and
 * writes that value straight into the public field through injectPlayManager.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderExercisePlayerPresenter_MembersInjector implements MembersInjector<SliderExercisePlayerPresenter> {
  private final Provider<ExercisesPlayManager> playManagerProvider;

  public SliderExercisePlayerPresenter_MembersInjector(
      Provider<ExercisesPlayManager> playManagerProvider) {
    this.playManagerProvider = playManagerProvider;
  }

  public static MembersInjector<SliderExercisePlayerPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider) {
    return new SliderExercisePlayerPresenter_MembersInjector(playManagerProvider);
  }

  @Override
  public void injectMembers(SliderExercisePlayerPresenter instance) {
    // Each call gets a fresh value from playManagerProvider, so the instance holds whatever the
    // provider returns at that moment.
    injectPlayManager(instance, playManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SliderExercisePlayerPresenter.playManager")
  public static void injectPlayManager(SliderExercisePlayerPresenter instance,
      ExercisesPlayManager playManager) {
    // Direct field write, which is why playManager must stay non-private.
    instance.playManager = playManager;
  }
}
