/*
 * Fills the connectivityUtil field of an ActiveMuscleListTabFragment from a Provider of
 * ConnectivityUtil. The instance method injectMembers fetches a value and delegates to the static
 * injectConnectivityUtil, which other code can also call directly with a value it already holds.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.tab;

import air.com.musclemotion.common.ConnectivityUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActiveMuscleListTabFragment_MembersInjector implements MembersInjector<ActiveMuscleListTabFragment> {
  /**
   * Asked for a value on every injectMembers call, so the provider's scoping decides whether
   * separate fragments share one ConnectivityUtil.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public ActiveMuscleListTabFragment_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  public static MembersInjector<ActiveMuscleListTabFragment> create(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new ActiveMuscleListTabFragment_MembersInjector(connectivityUtilProvider);
  }

  @Override
  public void injectMembers(ActiveMuscleListTabFragment instance) {
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.tab.ActiveMuscleListTabFragment.connectivityUtil")
  public static void injectConnectivityUtil(ActiveMuscleListTabFragment instance,
      ConnectivityUtil connectivityUtil) {
    // Assigns the field directly, which requires it to be non-private and in this package.
    instance.connectivityUtil = connectivityUtil;
  }
}
