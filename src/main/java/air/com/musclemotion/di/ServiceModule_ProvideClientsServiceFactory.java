/*
 * Supplies the ClientsServices binding from ServiceModule: get() pulls a Retrofit from the
 * injected provider, hands it to the module's provideClientsService and returns the result. No
 * instance is kept here, so each get() calls the module again; the @Singleton scope in the
 * metadata holds only if the component wraps this factory in a caching provider.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.ClientsServices;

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
public final class ServiceModule_ProvideClientsServiceFactory implements Factory<ClientsServices> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideClientsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientsServices get() {
    return provideClientsService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideClientsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideClientsServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so the graph never holds a null
   * ClientsServices.
   */
  public static ClientsServices provideClientsService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientsService(retrofit));
  }
}
