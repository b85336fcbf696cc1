/*
 * Supplies a MostViewedDao by resolving the MMDatabase and passing it to
 * DatabaseModule.provideMostViewedDao. get() performs the provider lookup, and the static method
 * accepts a database the caller already has. This class keeps only the module and the provider, so
 * every get() asks the provider again and invokes the module method again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.MostViewedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMostViewedDaoFactory implements Factory<MostViewedDao> {
  private final DatabaseModule module;

  /**
   * Its get() runs on each factory get(), so building the factory does not resolve the database.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideMostViewedDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public MostViewedDao get() {
    return provideMostViewedDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMostViewedDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideMostViewedDaoFactory(module, mmDatabaseProvider);
  }

  public static MostViewedDao provideMostViewedDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // A null result from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMostViewedDao(mmDatabase));
  }
}
