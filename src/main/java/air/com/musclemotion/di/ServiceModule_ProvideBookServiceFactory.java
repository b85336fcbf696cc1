/*
 * Produces the BookService binding from Retrofit through ServiceModule.provideBookService. Its
 * only input is the Retrofit assembled from the Gson converter, the unqualified client and
 * preferences.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.BookService;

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
public final class ServiceModule_ProvideBookServiceFactory implements Factory<BookService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideBookServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookService get() {
    // Retrofit comes from its provider on every call, and a fresh module call follows each time.
    return provideBookService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideBookServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideBookServiceFactory(module, retrofitProvider);
  }

  public static BookService provideBookService(ServiceModule instance, Retrofit retrofit) {
    // Rejects a null BookService from the module, so callers of this static path never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookService(retrofit));
  }
}
