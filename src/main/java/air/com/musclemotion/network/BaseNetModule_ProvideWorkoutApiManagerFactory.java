/*
 * Hands out WorkoutApiManager instances through Dagger's Factory interface: get() resolves a
 * Retrofit from the injected provider and passes it to BaseNetModule.provideWorkoutApiManager. The
 * static create and provideWorkoutApiManager methods let callers build the factory or call the
 * module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideWorkoutApiManagerFactory implements Factory<WorkoutApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideWorkoutApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkoutApiManager get() {
    // Nothing is cached here, so every call resolves Retrofit again and calls the module again.
    return provideWorkoutApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideWorkoutApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideWorkoutApiManagerFactory(module, retrofitProvider);
  }

  public static WorkoutApiManager provideWorkoutApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException at once.
    return Preconditions.checkNotNull(instance.provideWorkoutApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
