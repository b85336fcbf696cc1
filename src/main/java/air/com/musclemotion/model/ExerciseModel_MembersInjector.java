/*
 * Sets the dependency fields of an ExerciseModel for Dagger, taking one value from each of five
 * providers held since construction. The instance is built elsewhere and passed to injectMembers,
 * which writes the field declared in the base player model first and then the four fields of
 * ExerciseModel itself. The static inject methods assign fields directly, so those fields must be
 * visible within this package, and each can also be called alone to set a single field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExerciseModel_MembersInjector implements MembersInjector<ExerciseModel> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that value is shared
   * across calls depends on how the provider was bound.
   */
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<NetworkConnectionManager> managerProvider;

  private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ExerciseModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<NetworkConnectionManager> managerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.managerProvider = managerProvider;
    this.exercisesApiManagerProvider = exercisesApiManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Factory used in place of the constructor; it keeps the providers exactly as given and checks
   * none for null, so a null provider only fails later, inside injectMembers.
   */
  public static MembersInjector<ExerciseModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<NetworkConnectionManager> managerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return
        new ExerciseModel_MembersInjector(
            mainPositiveEventsManagerProvider,
            managerProvider,
            exercisesApiManagerProvider,
            muscularApiManagerProvider,
            dataManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseModel instance) {
    // The inherited field is written through the base model's injector rather than by a method of
    // this class, and before any ExerciseModel field.
    BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectManager(instance, managerProvider.get());
    injectExercisesApiManager(instance, exercisesApiManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes, by its fully qualified name.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.manager")
  public static void injectManager(
      ExerciseModel instance, NetworkConnectionManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.exercisesApiManager")
  public static void injectExercisesApiManager(
      ExerciseModel instance, ExercisesApiManager exercisesApiManager) {
    instance.exercisesApiManager = exercisesApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.muscularApiManager")
  public static void injectMuscularApiManager(
      ExerciseModel instance, MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.dataManager")
  public static void injectDataManager(ExerciseModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
