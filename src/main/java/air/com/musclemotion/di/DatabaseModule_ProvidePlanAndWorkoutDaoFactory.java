/*
 * Supplies the PlanAndWorkoutDao binding by taking the MMDatabase from its provider and handing it
 * to DatabaseModule.providePlanAndWorkoutDao. The database comes from the MMDatabase factory in
 * this package, so this DAO sits one step below it in the chain.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.PlanAndWorkoutDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePlanAndWorkoutDaoFactory implements Factory<PlanAndWorkoutDao> {
  private final DatabaseModule module;

  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvidePlanAndWorkoutDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public PlanAndWorkoutDao get() {
    // The database is fetched before the module call every time get() runs. This object keeps no
    // DAO, so each call asks the module again.
    return providePlanAndWorkoutDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePlanAndWorkoutDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvidePlanAndWorkoutDaoFactory(module, mmDatabaseProvider);
  }

  public static PlanAndWorkoutDao providePlanAndWorkoutDao(DatabaseModule instance,
      MMDatabase mmDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so a null DAO never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePlanAndWorkoutDao(mmDatabase));
  }
}
