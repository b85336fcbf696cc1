/*
 * Assembles a VideoDownloadUtil from five dependencies: the application Context, an ExoPlayer
 * DownloadManager, a Logger, the application-qualified CoroutineScope and an ExercisesRepository.
 * get() resolves every provider and hands the values to AppModule.providesVideoDownloadUtil. The
 * static method of the same name accepts values that are already resolved. The constructor and
 * create() only store the providers, so no dependency is resolved until get() is called. No result
 * is cached, so each get() resolves all five providers again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.ExercisesRepository;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "air.com.musclemotion.di.ApplicationScope"
})
@DaggerGenerated
public final class AppModule_ProvidesVideoDownloadUtilFactory implements Factory<VideoDownloadUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Logger> loggerProvider;

  // Carries the CoroutineScope under the ApplicationScope qualifier named in the class annotation,
  // the same qualifier that CoroutineScopeModule's factory declares.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  public AppModule_ProvidesVideoDownloadUtilFactory(AppModule module,
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.loggerProvider = loggerProvider;
    this.appScopeProvider = appScopeProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
  }

  @Override
  public VideoDownloadUtil get() {
    // Arguments are evaluated left to right, so the providers are queried in the order Context,
    // DownloadManager, Logger, CoroutineScope, ExercisesRepository. An exception from one provider
    // stops the later ones from being asked.
    return providesVideoDownloadUtil(module, contextProvider.get(), downloadManagerProvider.get(), loggerProvider.get(), appScopeProvider.get(), exercisesRepositoryProvider.get());
  }

  public static AppModule_ProvidesVideoDownloadUtilFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    return new AppModule_ProvidesVideoDownloadUtilFactory(module, contextProvider, downloadManagerProvider, loggerProvider, appScopeProvider, exercisesRepositoryProvider);
  }

  public static VideoDownloadUtil providesVideoDownloadUtil(AppModule instance, Context context,
      DownloadManager downloadManager, Logger logger, CoroutineScope appScope,
      ExercisesRepository exercisesRepository) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoDownloadUtil(context, downloadManager, logger, appScope, exercisesRepository));
  }
}
