/*
 * Field injector for BaseExercisePlayerModel. It holds a Provider and, on injectMembers, asks it
 * for a MainPositiveEventsManager and writes that value into the model's public field. The static
 * create and injectMainPositiveEventsManager methods let a component build the injector or set the
 * field directly without an injector instance.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseExercisePlayerModel_MembersInjector<T extends IExercisePlayerPA.MA>
    implements MembersInjector<BaseExercisePlayerModel<T>> {
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  public BaseExercisePlayerModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  public static <T extends IExercisePlayerPA.MA> MembersInjector<BaseExercisePlayerModel<T>> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new BaseExercisePlayerModel_MembersInjector<T>(mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(BaseExercisePlayerModel<T> instance) {
    // A fresh get() per injected instance; whether it returns a shared object depends on the
    // Provider's scope.
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  /**
   * The annotation records the exact field this static method writes.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseExercisePlayerModel.mainPositiveEventsManager")
  public static <T extends IExercisePlayerPA.MA> void injectMainPositiveEventsManager(
      BaseExercisePlayerModel<T> instance, MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }
}
