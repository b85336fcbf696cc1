/*
 * Yields a ClientDao by resolving the MMDatabase and passing it to
 * DatabaseModule.provideClientDao. Two entry points reach the module: get() resolves the database
 * itself, and the static method accepts one from the caller. The factory keeps no DAO between
 * calls, so each get() resolves the provider again and invokes the module method again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.ClientDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideClientDaoFactory implements Factory<ClientDao> {
  private final DatabaseModule module;

  /**
   * Not queried at construction; the database is resolved only when get() runs.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideClientDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public ClientDao get() {
    return provideClientDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideClientDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideClientDaoFactory(module, mmDatabaseProvider);
  }

  public static ClientDao provideClientDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // checkNotNullFromProvides rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientDao(mmDatabase));
  }
}
