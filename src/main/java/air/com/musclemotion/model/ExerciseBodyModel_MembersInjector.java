/*
 * Fills the four injected fields of ExerciseBodyModel: app, contentApiManager, dataManager and
 * apiManager. The injector is built with one Provider per field, either through the constructor or
 * through create(). injectMembers then draws a value from each Provider and assigns it through the
 * static setters, in the order the fields are declared here. Because those setters write the
 * fields directly, the fields must be visible from this package. Each setter can also be called on
 * its own to set one field without touching the others.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExerciseBodyModel_MembersInjector implements MembersInjector<ExerciseBodyModel> {
  private final Provider<App> appProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExercisesApiManager> apiManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public ExerciseBodyModel_MembersInjector(Provider<App> appProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ExercisesApiManager> apiManagerProvider) {
    this.appProvider = appProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * A static factory that builds the injector from the same four providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<ExerciseBodyModel> create(Provider<App> appProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ExercisesApiManager> apiManagerProvider) {
    return new ExerciseBodyModel_MembersInjector(appProvider, contentApiManagerProvider, dataManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseBodyModel instance) {
    // Asks every provider for a value on each call, so injecting two instances can give them
    // separate objects unless the binding is scoped.
    injectApp(instance, appProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseBodyModel.app")
  public static void injectApp(ExerciseBodyModel instance, App app) {
    instance.app = app;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseBodyModel.contentApiManager")
  public static void injectContentApiManager(ExerciseBodyModel instance,
      ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseBodyModel.dataManager")
  public static void injectDataManager(ExerciseBodyModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseBodyModel.apiManager")
  public static void injectApiManager(ExerciseBodyModel instance,
      ExercisesApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
