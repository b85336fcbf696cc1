/*
 * Returns a FaqDao taken from the MMDatabase through DatabaseModule.provideFaqDao. get() resolves
 * the database from its provider and delegates to the static method. A caller with a database
 * already in hand can call the static method directly. No DAO is stored, so each get() repeats the
 * lookup and the module call.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.FaqDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFaqDaoFactory implements Factory<FaqDao> {
  private final DatabaseModule module;

  /**
   * Queried only when get() is called, not in the constructor.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideFaqDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public FaqDao get() {
    return provideFaqDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFaqDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideFaqDaoFactory(module, mmDatabaseProvider);
  }

  public static FaqDao provideFaqDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // A null DAO from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDao(mmDatabase));
  }
}
