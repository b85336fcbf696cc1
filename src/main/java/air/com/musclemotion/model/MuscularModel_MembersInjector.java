/*
 * Dagger members injector that sets a MuscularModel's app and contentApiManager fields from two
 * providers. The constructor and create only keep the providers. injectMembers calls get() on
 * each, the app first, and hands the results to the static inject helpers. Those helpers assign
 * the fields directly and can also be called on their own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.network.api.ContentApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MuscularModel_MembersInjector implements MembersInjector<MuscularModel> {
  private final Provider<App> appProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  public MuscularModel_MembersInjector(Provider<App> appProvider, Provider<ContentApiManager> contentApiManagerProvider) {
    this.appProvider = appProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  public static MembersInjector<MuscularModel> create(Provider<App> appProvider, Provider<ContentApiManager> contentApiManagerProvider) {
    return new MuscularModel_MembersInjector(appProvider, contentApiManagerProvider);
  }

  @Override
  public void injectMembers(MuscularModel instance) {
    // Unlike the other model injectors here, no PullToRefreshModel helpers are used. Only this
    // class's two fields are set.
    injectApp(instance, appProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularModel.app")
  public static void injectApp(MuscularModel instance, App app) {
    instance.app = app;
  }

  /**
   * The annotation names the field this helper writes, so the two must be renamed together.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.MuscularModel.contentApiManager")
  public static void injectContentApiManager(MuscularModel instance,
      ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }
}
