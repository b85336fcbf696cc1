/*
 * Dagger factory for ExercisesApiManager: get() combines the stored module with a Retrofit from
 * the provider and hands both to the static provideExercisesApiManager, which wraps the Retrofit
 * in a new manager.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.ExercisesApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideExercisesApiManagerFactory implements Factory<ExercisesApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given; nothing is null-checked until get() runs.
   */
  public BaseNetModule_ProvideExercisesApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public ExercisesApiManager get() {
    return provideExercisesApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideExercisesApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideExercisesApiManagerFactory(module, retrofitProvider);
  }

  public static ExercisesApiManager provideExercisesApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // The module must be non-null, but the manager is built from the Retrofit alone.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new ExercisesApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
