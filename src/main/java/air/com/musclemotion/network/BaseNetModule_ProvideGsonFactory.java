/*
 * Dagger factory for Gson with no dependencies. Each get() goes through the static helper, which
 * calls the module every time and throws a NullPointerException if the module returns null.
 */
package air.com.musclemotion.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson by delegating to the module's own provideGson.
 */
public final class BaseNetModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideGsonFactory(BaseNetModule module) {
    this.module = module;
  }

  public Gson get() {
    return provideGson(module);
  }

  public static BaseNetModule_ProvideGsonFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideGsonFactory(module);
  }

  /**
   * Callers can use this static helper directly and skip the factory instance.
   */
  public static Gson provideGson(BaseNetModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
