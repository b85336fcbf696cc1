/*
 * Dagger members injector for DownloadsFragment. injectMembers takes one Context from the
 * provider, which is the binding qualified by ApplicationContext, and writes it into the
 * fragment's appContext field through injectAppContext. Injection runs on a fragment that already
 * exists, so appContext is unset until then.
 */
package air.com.musclemotion.ui.collections.downloads;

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
    "rawtypes"
})
public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  private final Provider<Context> appContextProvider;

  public DownloadsFragment_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<DownloadsFragment> create(Provider<Context> appContextProvider) {
    return new DownloadsFragment_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // Each call fetches a value from the provider again and overwrites any earlier appContext.
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.collections.downloads.DownloadsFragment.appContext")
  @ApplicationContext
  public static void injectAppContext(DownloadsFragment instance, Context appContext) {
    // Direct assignment requires appContext to be a non-private, non-final field of
    // DownloadsFragment.
    instance.appContext = appContext;
  }
}
