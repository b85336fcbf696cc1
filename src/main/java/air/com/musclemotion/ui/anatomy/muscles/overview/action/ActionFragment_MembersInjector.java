/*
 * Injects the application Context into an ActionFragment: injectMembers reads the provider once
 * and passes the value to injectAppContext, which writes the fragment's appContext field directly.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action;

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
public final class ActionFragment_MembersInjector implements MembersInjector<ActionFragment> {
  // Provider qualified as the application context, so the fragment gets that context and not an
  // activity context.
  private final Provider<Context> appContextProvider;

  public ActionFragment_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ActionFragment> create(Provider<Context> appContextProvider) {
    return new ActionFragment_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(ActionFragment instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  // Static so it can be called without an injector instance; it only assigns the field, so a null
  // value passes through unchanged.
  @ApplicationContext
  @InjectedFieldSignature("air.com.musclemotion.ui.anatomy.muscles.overview.action.ActionFragment.appContext")
  public static void injectAppContext(ActionFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}
