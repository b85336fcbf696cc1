/*
 * Builds the MMDatabase binding from a Context by calling DatabaseModule.provideRoomDatabase. The
 * plan, theory and timestamps DAO factories in this package all take their database from this
 * binding.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;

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
public final class DatabaseModule_ProvideRoomDatabaseFactory implements Factory<MMDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MMDatabase get() {
    // Each call resolves the Context and asks the module for a database again. Nothing is held in
    // this object between calls.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static MMDatabase provideRoomDatabase(DatabaseModule instance, Context context) {
    // A null database from the module is turned into an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
