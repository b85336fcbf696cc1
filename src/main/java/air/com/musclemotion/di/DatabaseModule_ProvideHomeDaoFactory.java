/*
 * Produces a HomeDao from the MMDatabase by way of DatabaseModule.provideHomeDao. get() pulls the
 * database from its provider and passes it through the static method. That method also serves
 * callers that already hold the database. With nothing cached in the class, each get() resolves
 * the database again and calls the module again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.HomeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideHomeDaoFactory implements Factory<HomeDao> {
  private final DatabaseModule module;

  /**
   * Resolved lazily, once per get() call rather than at construction.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideHomeDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public HomeDao get() {
    return provideHomeDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHomeDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideHomeDaoFactory(module, mmDatabaseProvider);
  }

  public static HomeDao provideHomeDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeDao(mmDatabase));
  }
}
