/*
 * Supplies WorkoutItemsManager from BaseNetModule with no injected dependencies: get() calls the
 * module's no-argument provideWorkoutItemsManager directly. The static create and provide methods
 * let callers build the factory or call the module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNetModule_ProvideWorkoutItemsManagerFactory implements Factory<WorkoutItemsManager> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideWorkoutItemsManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public WorkoutItemsManager get() {
    return provideWorkoutItemsManager(module);
  }

  public static BaseNetModule_ProvideWorkoutItemsManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideWorkoutItemsManagerFactory(module);
  }

  public static WorkoutItemsManager provideWorkoutItemsManager(BaseNetModule instance) {
    // A null result from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideWorkoutItemsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
