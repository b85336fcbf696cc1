/*
 * Fills nine dependency fields of a BaseFavoriteVideoModel from Dagger providers. The constructor
 * or the static create factory stores one Provider per field. injectMembers then calls get on each
 * provider and hands the value to a matching static inject method, which writes straight into the
 * target's field. Because those writes reach the fields directly, the fields must be visible from
 * this package. Each static method can also be called on its own to set a single field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only the providers and fetches nothing until injectMembers runs. One injector can
 * therefore serve many model instances, and each instance gets whatever its provider returns at
 * that moment.
 */
public final class BaseFavoriteVideoModel_MembersInjector
    implements MembersInjector<BaseFavoriteVideoModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FoldersApiManager> foldersApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> theoryApiManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<SkeletalApiManager> skeletalApiManagerProvider;

  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  /**
   * Stores each provider as given, with no null check, so a null provider only fails later when
   * injectMembers calls get on it.
   */
  public BaseFavoriteVideoModel_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.foldersApiManagerProvider = foldersApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.theoryApiManagerProvider = theoryApiManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.skeletalApiManagerProvider = skeletalApiManagerProvider;
    this.authApiManagerProvider = authApiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor; the nine providers are passed through
   * unchanged and in the same order.
   */
  public static MembersInjector<BaseFavoriteVideoModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new BaseFavoriteVideoModel_MembersInjector(preferencesProvider, foldersApiManagerProvider, dataManagerProvider, theoryApiManagerProvider, muscularApiManagerProvider, skeletalApiManagerProvider, authApiManagerProvider, mainPositiveEventsManagerProvider, favoritesCacheManagerProvider);
  }

  /**
   * Fetches and assigns in a fixed order, preferences first and favoritesCacheManager last. If any
   * get call throws, the fields before it are already written on the instance and the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(BaseFavoriteVideoModel instance) {
    // Each get call happens here, once per injection pass, rather than when the injector is built.
    injectPreferences(instance, preferencesProvider.get());
    injectFoldersApiManager(instance, foldersApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectTheoryApiManager(instance, theoryApiManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectSkeletalApiManager(instance, skeletalApiManagerProvider.get());
    injectAuthApiManager(instance, authApiManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method sets, here
   * preferences on BaseFavoriteVideoModel; the same pattern marks each inject method below.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.preferences")
  public static void injectPreferences(BaseFavoriteVideoModel instance,
      SharedPreferences preferences) {
    // Plain assignment: a later call replaces any earlier value, and null is stored as given.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.foldersApiManager")
  public static void injectFoldersApiManager(BaseFavoriteVideoModel instance,
      FoldersApiManager foldersApiManager) {
    // Direct field write, which compiles because BaseFavoriteVideoModel sits in the same package
    // and the field is not private.
    instance.foldersApiManager = foldersApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.dataManager")
  public static void injectDataManager(BaseFavoriteVideoModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.theoryApiManager")
  public static void injectTheoryApiManager(BaseFavoriteVideoModel instance,
      TheoryApiManager theoryApiManager) {
    instance.theoryApiManager = theoryApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.muscularApiManager")
  public static void injectMuscularApiManager(BaseFavoriteVideoModel instance,
      MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.skeletalApiManager")
  public static void injectSkeletalApiManager(BaseFavoriteVideoModel instance,
      SkeletalApiManager skeletalApiManager) {
    instance.skeletalApiManager = skeletalApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.authApiManager")
  public static void injectAuthApiManager(BaseFavoriteVideoModel instance,
      AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(BaseFavoriteVideoModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(BaseFavoriteVideoModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    // When reached through injectMembers this is the final write, so by then the eight earlier
    // fields of the same pass have already been assigned.
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
