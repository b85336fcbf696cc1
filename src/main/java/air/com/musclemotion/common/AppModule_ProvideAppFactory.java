/*
 * On each get() this returns the App held by the module. provideApp throws NullPointerException
 * with the given message when getApp() returns null.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the App the module was built with.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.getApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
