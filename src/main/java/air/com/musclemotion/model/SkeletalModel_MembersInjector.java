/*
 * Fills the two injectable fields of a SkeletalModel that already exists: injectMembers pulls one
 * value from each stored Provider and hands it to the matching static injector, which assigns the
 * field directly, so those fields must be visible within this package.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.network.api.ContentApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SkeletalModel_MembersInjector implements MembersInjector<SkeletalModel> {
  /**
   * Queried on every injectMembers call; the Provider, not this class, decides whether the same
   * App instance comes back each time.
   */
  private final Provider<App> appProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  public SkeletalModel_MembersInjector(
      Provider<App> appProvider, Provider<ContentApiManager> contentApiManagerProvider) {
    this.appProvider = appProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  public static MembersInjector<SkeletalModel> create(
      Provider<App> appProvider, Provider<ContentApiManager> contentApiManagerProvider) {
    return new SkeletalModel_MembersInjector(appProvider, contentApiManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalModel instance) {
    // App is set before contentApiManager; if either Provider throws, fields assigned earlier keep
    // their values and later ones stay untouched.
    injectApp(instance, appProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalModel.app")
  public static void injectApp(SkeletalModel instance, App app) {
    instance.app = app;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalModel.contentApiManager")
  public static void injectContentApiManager(
      SkeletalModel instance, ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }
}
