/*
 * Builds ExercisesService objects on demand: the component holds this factory, and each get()
 * combines the stored ServiceModule with a fresh lookup of the Retrofit binding. Singleton
 * behaviour comes from the component's wrapping provider, not from this class.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.ExercisesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideExercisesServiceFactory implements Factory<ExercisesService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideExercisesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExercisesService get() {
    // Delegates to the static helper below, so the null check is the same whether a caller goes
    // through get() or calls the helper directly.
    return provideExercisesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideExercisesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideExercisesServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from provideExercisesService stops here with NullPointerException.
   */
  public static ExercisesService provideExercisesService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExercisesService(retrofit));
  }
}
