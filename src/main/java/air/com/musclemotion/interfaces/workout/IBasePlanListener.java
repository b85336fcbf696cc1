/*
 * Repeats IEventActivityListener's back-press and two actionEvent methods with the same signatures
 * and adds showError for an AppError, so implementers satisfy both with one set.
 */
package air.com.musclemotion.interfaces.workout;

import air.com.musclemotion.common.AppError;

import android.os.Bundle;

public interface IBasePlanListener extends IEventActivityListener {

    void actionEvent(String type);

    void actionEvent(String type, Bundle bundle);

    void onFragmentBackPressed();

    void showError(AppError error);
}
