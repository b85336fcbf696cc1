/*
 * Exposes ServiceModule.provideWorkoutsPlansService to the component as a
 * Factory<WorkoutPlansService>. Each get() resolves the Retrofit binding and lets the module build
 * the service from it. Because the factory keeps no instance, the single shared
 * WorkoutPlansService the scope implies depends on the component wrapping this factory in a
 * caching provider.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.WorkoutPlansService;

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
public final class ServiceModule_ProvideWorkoutsPlansServiceFactory implements Factory<WorkoutPlansService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWorkoutsPlansServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkoutPlansService get() {
    // Calls the static helper so that the same null check guards both get() and direct use.
    return provideWorkoutsPlansService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWorkoutsPlansServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWorkoutsPlansServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static WorkoutPlansService provideWorkoutsPlansService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsPlansService(retrofit));
  }
}
