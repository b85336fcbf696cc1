/*
 * Supplies a CollectionDao taken from the MMDatabase by way of
 * DatabaseModule.provideCollectionDao. get() pulls the database from its provider and forwards it
 * to the static method. Callers that already hold the database may call that static method without
 * going through a provider. No result is cached here, so every get() repeats the database lookup
 * and the module call.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.CollectionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCollectionDaoFactory implements Factory<CollectionDao> {
  private final DatabaseModule module;

  /**
   * Its get() is called on each factory get(), not when the factory is built.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideCollectionDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public CollectionDao get() {
    return provideCollectionDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideCollectionDaoFactory(module, mmDatabaseProvider);
  }

  public static CollectionDao provideCollectionDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // A null return from the module is turned into a NullPointerException rather than handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionDao(mmDatabase));
  }
}
