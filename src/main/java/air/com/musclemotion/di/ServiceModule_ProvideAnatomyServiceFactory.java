/*
 * Turns the Retrofit binding into an AnatomyService through ServiceModule.provideAnatomyService.
 * That Retrofit is built in turn from the NetworkModule chain of Gson converter, unqualified
 * OkHttpClient and preferences.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.AnatomyService;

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
public final class ServiceModule_ProvideAnatomyServiceFactory implements Factory<AnatomyService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAnatomyServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnatomyService get() {
    // Retrofit is requested from its provider before the module call, so any failure while
    // building Retrofit surfaces from this get().
    return provideAnatomyService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAnatomyServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAnatomyServiceFactory(module, retrofitProvider);
  }

  public static AnatomyService provideAnatomyService(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnatomyService(retrofit));
  }
}
