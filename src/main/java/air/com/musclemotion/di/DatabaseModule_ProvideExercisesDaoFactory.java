/*
 * Provides an ExercisesDao by resolving the MMDatabase and handing it to
 * DatabaseModule.provideExercisesDao. get() performs the provider lookup, and the static method
 * takes an already-resolved database for direct use. The class holds only the module and the
 * provider, so each get() asks the provider again and calls the module again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.ExercisesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideExercisesDaoFactory implements Factory<ExercisesDao> {
  private final DatabaseModule module;

  /**
   * Resolved inside get() only, so creating the factory does not touch the database.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideExercisesDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public ExercisesDao get() {
    return provideExercisesDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideExercisesDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideExercisesDaoFactory(module, mmDatabaseProvider);
  }

  public static ExercisesDao provideExercisesDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // Throws a NullPointerException if the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideExercisesDao(mmDatabase));
  }
}
