/*
 * Supplies a FirebaseXmlReader that AppModule builds from the application Context. The reader it
 * yields is also a dependency of the FirebaseRemoteConfigManager factory, which receives it
 * through a Provider. get() resolves the context and calls the module on each call, without
 * caching.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.FirebaseXmlReader;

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
public final class AppModule_ProvidesFirebaseXmlReaderFactory implements Factory<FirebaseXmlReader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesFirebaseXmlReaderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseXmlReader get() {
    return providesFirebaseXmlReader(module, contextProvider.get());
  }

  public static AppModule_ProvidesFirebaseXmlReaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesFirebaseXmlReaderFactory(module, contextProvider);
  }

  public static FirebaseXmlReader providesFirebaseXmlReader(AppModule instance, Context context) {
    // checkNotNullFromProvides converts a null reader from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseXmlReader(context));
  }
}
