/*
 * Dagger factory for ExercisesPlayManager, which needs no network objects: get() passes the stored
 * module to the static provideExercisesPlayManager, which returns a newly constructed manager
 * after a null check on the module.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class BaseNetModule_ProvideExercisesPlayManagerFactory implements Factory<ExercisesPlayManager> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideExercisesPlayManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  public ExercisesPlayManager get() {
    return provideExercisesPlayManager(module);
  }

  /**
   * Creates the factory; the module is stored, not checked, until get() runs.
   */
  public static BaseNetModule_ProvideExercisesPlayManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideExercisesPlayManagerFactory(module);
  }

  public static ExercisesPlayManager provideExercisesPlayManager(BaseNetModule instance) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new ExercisesPlayManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
