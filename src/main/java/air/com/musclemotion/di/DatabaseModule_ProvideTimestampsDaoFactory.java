/*
 * Produces the TimestampsDao binding. It resolves MMDatabase through its provider and passes it to
 * DatabaseModule.provideTimestampsDao, which makes the DAO depend on the database factory fed by
 * the application Context.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.TimestampsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTimestampsDaoFactory implements Factory<TimestampsDao> {
  private final DatabaseModule module;

  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideTimestampsDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public TimestampsDao get() {
    // The database is resolved again on every call and no DAO is kept here. Any reuse therefore
    // depends on what the MMDatabase provider and the module return.
    return provideTimestampsDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTimestampsDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideTimestampsDaoFactory(module, mmDatabaseProvider);
  }

  public static TimestampsDao provideTimestampsDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // The static path needs an already-built database. A null returned by the module is rejected
    // by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTimestampsDao(mmDatabase));
  }
}
