/*
 * Sets the back-navigation target from a deep link: the second-to-last path segment chooses
 * between the exercise screen and the theory screen activity.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.view.activities.ExerciseScreenActivity;
import air.com.musclemotion.view.activities.TheoryScreenActivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ExerciseBackNavigationPresenter<T extends IBaseVA, M extends IBaseMA> extends BaseBackNavigationPresenter<T,M> {

    public ExerciseBackNavigationPresenter(@NonNull T view) {
        super(view);
    }

    public final void resolveIntent(@NonNull Uri data){
        List<String> segments = data.getPathSegments();
        int size = segments.size();

        String exercisePart;

        // At least two segments are needed. For example, /exercise/42 gives the segments exercise
        // and 42, so the exercise screen is chosen; any other value leaves the inherited
        // backIntent unchanged.
        if (size > 1) {
            exercisePart = segments.get(size - 2);

            if (!TextUtils.isEmpty(exercisePart)) {
                if (exercisePart.equals("exercise")) {
                    backIntent = new Intent(getContext(), ExerciseScreenActivity.class);
                } else if (exercisePart.equals("theory-exercise")) {
                    backIntent = new Intent(getContext(), TheoryScreenActivity.class);
                }
            }
        }
    }

}
