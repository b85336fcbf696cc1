/*
 * Dagger factory for BookApiManager: the stored module and a Retrofit taken from the provider flow
 * through get() into the static provideBookApiManager, which returns a new manager built on that
 * Retrofit.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.BookApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideBookApiManagerFactory implements Factory<BookApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideBookApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public BookApiManager get() {
    // Retrofit is fetched anew from the provider on each call, so this manager shares a client
    // with the other API managers only if that provider hands back the same instance.
    return provideBookApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideBookApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideBookApiManagerFactory(module, retrofitProvider);
  }

  public static BookApiManager provideBookApiManager(BaseNetModule instance, Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new BookApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
