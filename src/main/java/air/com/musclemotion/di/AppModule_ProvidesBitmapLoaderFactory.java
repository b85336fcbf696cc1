/*
 * Supplies a BitmapLoader by handing the application Context from its provider to AppModule's
 * provide method. get() does this on every call without keeping the result. The static
 * providesBitmapLoader runs the same construction when a Context is already in hand.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.BitmapLoader;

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
public final class AppModule_ProvidesBitmapLoaderFactory implements Factory<BitmapLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBitmapLoaderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapLoader get() {
    return providesBitmapLoader(module, contextProvider.get());
  }

  public static AppModule_ProvidesBitmapLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBitmapLoaderFactory(module, contextProvider);
  }

  public static BitmapLoader providesBitmapLoader(AppModule instance, Context context) {
    // checkNotNullFromProvides turns a null loader from the module into a NullPointerException
    // rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesBitmapLoader(context));
  }
}
