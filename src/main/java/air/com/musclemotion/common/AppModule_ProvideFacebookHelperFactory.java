/*
 * Supplies a new FacebookHelper on each get() call; the module is kept only so the static provider
 * can reject a null one.
 */
package air.com.musclemotion.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class AppModule_ProvideFacebookHelperFactory implements Factory<FacebookHelper> {
  private final AppModule module;

  public AppModule_ProvideFacebookHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookHelper get() {
    return provideFacebookHelper(module);
  }

  public static AppModule_ProvideFacebookHelperFactory create(AppModule module) {
    return new AppModule_ProvideFacebookHelperFactory(module);
  }

  public static FacebookHelper provideFacebookHelper(AppModule instance) {
    Objects.requireNonNull(instance);
    // The helper's constructor takes no arguments, so the module instance plays no part in what is
    // built.
    return Preconditions.checkNotNull(
        new FacebookHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
