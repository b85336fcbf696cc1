/*
 * Dagger member injector: it holds one Provider for each injected field of
 * DataFromServerPrecacheBase and, in injectMembers, asks each provider for a value and writes it
 * into the matching public field through a static helper. create is a static factory equal to the
 * constructor. The static inject methods work without an injector instance, so an injector for a
 * subclass can fill the inherited fields with its own providers. No value is checked for null;
 * whatever a provider returns is stored.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of DataFromServerPrecacheBase; DataFromServerPrecache_MembersInjector uses its
 * static methods for the fields it inherits.
 */
public final class DataFromServerPrecacheBase_MembersInjector implements MembersInjector<DataFromServerPrecacheBase> {
  /**
   * Providers are kept rather than values, so every call to injectMembers asks them again; whether
   * that gives a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<SkeletalApiManager> skeletalApiManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<NewPopularApiManager> newPopularApiManagerProvider;

  private final Provider<TheoryApiManager> theoryApiManagerProvider;

  private final Provider<BookApiManager> bookApiManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  /**
   * Arguments are positional, but each has its own type, so a wrong order fails to compile.
   */
  public DataFromServerPrecacheBase_MembersInjector(Provider<AuthApiManager> authApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<BookApiManager> bookApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    this.authApiManagerProvider = authApiManagerProvider;
    this.exercisesApiManagerProvider = exercisesApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.skeletalApiManagerProvider = skeletalApiManagerProvider;
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.newPopularApiManagerProvider = newPopularApiManagerProvider;
    this.theoryApiManagerProvider = theoryApiManagerProvider;
    this.bookApiManagerProvider = bookApiManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and adds nothing to the
   * constructor.
   */
  public static MembersInjector<DataFromServerPrecacheBase> create(Provider<AuthApiManager> authApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<BookApiManager> bookApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    return new DataFromServerPrecacheBase_MembersInjector(authApiManagerProvider, exercisesApiManagerProvider, dataManagerProvider, muscularApiManagerProvider, skeletalApiManagerProvider, workoutApiManagerProvider, newPopularApiManagerProvider, theoryApiManagerProvider, bookApiManagerProvider, contentApiManagerProvider);
  }

  /**
   * Fields are set in declaration order with one provider call each; an exception from a provider
   * stops the loop there and leaves the later fields unset.
   */
  @Override
  public void injectMembers(DataFromServerPrecacheBase instance) {
    injectAuthApiManager(instance, authApiManagerProvider.get());
    injectExercisesApiManager(instance, exercisesApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectSkeletalApiManager(instance, skeletalApiManagerProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectNewPopularApiManager(instance, newPopularApiManagerProvider.get());
    injectTheoryApiManager(instance, theoryApiManagerProvider.get());
    injectBookApiManager(instance, bookApiManagerProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. Each static method
   * assigns one field directly, which needs the field to be visible from this package; all the
   * injected fields are public.
   */
  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.authApiManager")
  public static void injectAuthApiManager(DataFromServerPrecacheBase instance, AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.exercisesApiManager")
  public static void injectExercisesApiManager(DataFromServerPrecacheBase instance, ExercisesApiManager exercisesApiManager) {
    instance.exercisesApiManager = exercisesApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.dataManager")
  public static void injectDataManager(DataFromServerPrecacheBase instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.muscularApiManager")
  public static void injectMuscularApiManager(DataFromServerPrecacheBase instance, MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.skeletalApiManager")
  public static void injectSkeletalApiManager(DataFromServerPrecacheBase instance, SkeletalApiManager skeletalApiManager) {
    instance.skeletalApiManager = skeletalApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.workoutApiManager")
  public static void injectWorkoutApiManager(DataFromServerPrecacheBase instance, WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.newPopularApiManager")
  public static void injectNewPopularApiManager(DataFromServerPrecacheBase instance, NewPopularApiManager newPopularApiManager) {
    instance.newPopularApiManager = newPopularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.theoryApiManager")
  public static void injectTheoryApiManager(DataFromServerPrecacheBase instance, TheoryApiManager theoryApiManager) {
    instance.theoryApiManager = theoryApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.bookApiManager")
  public static void injectBookApiManager(DataFromServerPrecacheBase instance, BookApiManager bookApiManager) {
    instance.bookApiManager = bookApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.contentApiManager")
  public static void injectContentApiManager(DataFromServerPrecacheBase instance, ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }
}
