/*
 * Dagger factory for the Gson converter: get() takes a Gson from its provider and hands it to the
 * module's own provideGsonConverterFactory, so unlike the other BaseNetModule factories here the
 * module's behaviour decides the result.
 */
package air.com.musclemotion.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class BaseNetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final BaseNetModule module;

  private final Provider<Gson> gsonProvider;

  public BaseNetModule_ProvideGsonConverterFactoryFactory(BaseNetModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static BaseNetModule_ProvideGsonConverterFactoryFactory create(BaseNetModule module,
      Provider<Gson> gsonProvider) {
    return new BaseNetModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(BaseNetModule instance, Gson gson) {
    // A null module throws on the method call; a null converter from the module fails checkNotNull
    // with the message shown.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
