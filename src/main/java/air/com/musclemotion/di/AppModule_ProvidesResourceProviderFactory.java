/*
 * Turns the application-qualified Context into a ResourceProvider through
 * AppModule.providesResourceProvider. get() resolves the Context provider and delegates to the
 * static method. A caller that already holds a Context can call the static method directly. The
 * class stores only the module and the provider, so each get() produces a fresh result from the
 * module method.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.ResourceProvider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  /**
   * Supplies the Context marked with the ApplicationContext qualifier listed in the class
   * annotation.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesResourceProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return providesResourceProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesResourceProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider providesResourceProvider(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesResourceProvider(context));
  }
}
