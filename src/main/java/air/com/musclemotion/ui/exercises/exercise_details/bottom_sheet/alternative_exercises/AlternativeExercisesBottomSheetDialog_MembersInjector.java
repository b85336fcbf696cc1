/*
 * Sets the connectivityUtil field of an AlternativeExercisesBottomSheetDialog. injectMembers pulls
 * one ConnectivityUtil from the stored provider and passes it to the static
 * injectConnectivityUtil, which can also be called on its own with a supplied value.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises;

import air.com.musclemotion.common.ConnectivityUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AlternativeExercisesBottomSheetDialog_MembersInjector implements MembersInjector<AlternativeExercisesBottomSheetDialog> {
  /**
   * Queried once per injectMembers call, so whether dialogs receive the same ConnectivityUtil
   * depends on how the provider is scoped.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public AlternativeExercisesBottomSheetDialog_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  public static MembersInjector<AlternativeExercisesBottomSheetDialog> create(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new AlternativeExercisesBottomSheetDialog_MembersInjector(connectivityUtilProvider);
  }

  @Override
  public void injectMembers(AlternativeExercisesBottomSheetDialog instance) {
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises.AlternativeExercisesBottomSheetDialog.connectivityUtil")
  public static void injectConnectivityUtil(AlternativeExercisesBottomSheetDialog instance,
      ConnectivityUtil connectivityUtil) {
    // Plain field assignment, so the target field cannot be private and must sit in this package.
    instance.connectivityUtil = connectivityUtil;
  }
}
