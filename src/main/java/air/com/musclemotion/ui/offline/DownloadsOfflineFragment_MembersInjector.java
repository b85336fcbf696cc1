/*
 * Fills two fields of an existing DownloadsOfflineFragment: a ConnectivityUtil and the application
 * Context. The constructor, or create, stores one provider for each field. injectMembers takes one
 * value from each provider and hands it to a static setter, which writes the field directly. The
 * fragment's fields therefore have to be reachable from this package.
 */
package air.com.musclemotion.ui.offline;

import air.com.musclemotion.common.ConnectivityUtil;

import android.content.Context;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadsOfflineFragment_MembersInjector implements MembersInjector<DownloadsOfflineFragment> {
  // Stays unresolved, so each injectMembers call draws its own value.
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  // Supplies the context bound under the ApplicationContext qualifier, so the fragment gets the
  // application's context and not an activity's.
  private final Provider<Context> appContextProvider;

  public DownloadsOfflineFragment_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider, Provider<Context> appContextProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<DownloadsOfflineFragment> create(
      Provider<ConnectivityUtil> connectivityUtilProvider, Provider<Context> appContextProvider) {
    return new DownloadsOfflineFragment_MembersInjector(connectivityUtilProvider, appContextProvider);
  }

  @Override
  public void injectMembers(DownloadsOfflineFragment instance) {
    // ConnectivityUtil is set before appContext. Neither setter reads the other field, so the
    // order carries no dependency.
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  // Names, as a fully qualified path, the fragment field this setter writes.
  @InjectedFieldSignature("air.com.musclemotion.ui.offline.DownloadsOfflineFragment.connectivityUtil")
  public static void injectConnectivityUtil(DownloadsOfflineFragment instance,
      ConnectivityUtil connectivityUtil) {
    instance.connectivityUtil = connectivityUtil;
  }

  // The qualifier marks that the context passed in should be the application-qualified binding.
  // The method itself does not check this.
  @ApplicationContext
  @InjectedFieldSignature("air.com.musclemotion.ui.offline.DownloadsOfflineFragment.appContext")
  public static void injectAppContext(DownloadsOfflineFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}
