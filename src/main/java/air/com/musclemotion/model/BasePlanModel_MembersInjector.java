/*
 * Sets the workoutApiManager field of a BasePlanModel from a Provider, as a Dagger
 * MembersInjector. The constructor and create only store the provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills BasePlanModel's workoutApiManager; the injectors of its subclasses use the static method.
 */
public final class BasePlanModel_MembersInjector<MA extends IBasePlanPA.MA<T>, T>
    implements MembersInjector<BasePlanModel<MA, T>> {
  /**
   * The provider is kept rather than its value, so get() runs only when injectMembers is called.
   */
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  public BasePlanModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
  }

  public static <MA extends IBasePlanPA.MA<T>, T> MembersInjector<BasePlanModel<MA, T>> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider) {
    return new BasePlanModel_MembersInjector<MA, T>(workoutApiManagerProvider);
  }

  @Override
  public void injectMembers(BasePlanModel<MA, T> instance) {
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BasePlanModel.workoutApiManager")
  public static void injectWorkoutApiManager(BasePlanModel instance, WorkoutApiManager workoutApiManager) {
    // Writes the field directly and replaces any earlier value. The raw BasePlanModel type lets it
    // be called without the MA and T type arguments.
    instance.workoutApiManager = workoutApiManager;
  }
}
