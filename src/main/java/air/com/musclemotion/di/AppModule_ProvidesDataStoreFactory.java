/*
 * Supplies the Preferences DataStore by passing the application Context to AppModule's
 * providesDataStore. The binding is typed as DataStore<Preferences>, so it must be requested with
 * that exact generic type. get() calls the module anew each time, and the factory keeps no store
 * itself.
 */
package air.com.musclemotion.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDataStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The context is resolved from its provider at call time, not at construction.
    return providesDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvidesDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(AppModule instance, Context context) {
    // A null store from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDataStore(context));
  }
}
