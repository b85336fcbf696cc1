/*
 * Produces the AuthService binding by handing the Retrofit binding to
 * ServiceModule.provideAuthService. It follows the same single-dependency pattern as the other
 * service factories in this package.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.AuthService;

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
public final class ServiceModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAuthServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Each call resolves Retrofit and asks the module for a service again. This object holds no
    // service between calls.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAuthServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(ServiceModule instance, Retrofit retrofit) {
    // The static form needs a ready Retrofit. A null AuthService from the module is turned into an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }
}
