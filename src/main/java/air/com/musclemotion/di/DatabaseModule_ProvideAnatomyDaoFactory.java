/*
 * Obtains an AnatomyDao from the MMDatabase: get() resolves the database through its provider and
 * passes it to DatabaseModule.provideAnatomyDao. The static method does the same for a caller that
 * already has the database. This class caches neither the database nor the DAO, so each get()
 * resolves the database provider and calls the module again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.AnatomyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAnatomyDaoFactory implements Factory<AnatomyDao> {
  private final DatabaseModule module;

  /**
   * Queried only inside get(), so constructing this factory does not resolve the database.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideAnatomyDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public AnatomyDao get() {
    return provideAnatomyDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAnatomyDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideAnatomyDaoFactory(module, mmDatabaseProvider);
  }

  public static AnatomyDao provideAnatomyDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnatomyDao(mmDatabase));
  }
}
