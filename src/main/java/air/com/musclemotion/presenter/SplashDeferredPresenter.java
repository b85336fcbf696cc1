/*
 * Routes a deep link on the splash screen to the matching activity from the link's path. The
 * second-to-last path segment picks the target by prefix; the link itself supplies the parameter,
 * its full text and the sender id. Short paths, empty types, a missing context and unknown types
 * fall back to the model's tutorial check.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.view.ISplashVA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.activities.SkeletalOverviewActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class SplashDeferredPresenter<T extends IBaseVA, M extends IBaseMA>
        extends SplashBaseDeferredPresenter<T, M> {

    public SplashDeferredPresenter(@NonNull ISplashVA view) {
        super(view);
    }

    public void handleDeepLink(@NonNull final Uri uri) {
        final List<String> paths = uri.getPathSegments();
        // open default screen
        final int size = paths.size();
        // Zero or one segment leaves no type segment before the last one, so the default screen is
        // opened.
        if (size <= 1) {
            if (getModel() != null) {
                getModel().checkTutorial();
            }
            return;
        }
        // For /exercise/123 the segments are [exercise, 123] and sourceType is "exercise"; the
        // last segment is not read here.
        final String sourceType = paths.get(size - 2);
        if (TextUtils.isEmpty(sourceType) || getContext() == null) {
            if (getModel() != null) {
                getModel().checkTutorial();
            }
            return;
        }

        // Prefix checks mean "exercise-list" also matches; "theory-exercise" does not start with
        // "exercise", so it needs its own check and sets the theory flag passed on below.
        if (sourceType.startsWith("exercise") || sourceType.startsWith("theory-exercise")) {
            if (getView() != null) {
                // When the view is null no intent is launched and there is no fallback to
                // checkTutorial, unlike the unknown-type branch.
                getView().launchIntent(BaseExerciseActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(uri), null, uri.toString(),
                        sourceType.startsWith("theory-exercise"), getSenderId(uri)), true);
            }
        } else if (sourceType.startsWith("theory-video")) {
            if (getView() != null) {
                getView().launchIntent(TheoryVideoActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(uri), "", "theory", uri.toString(),
                        getSenderId(uri)), true);
            }
        } else if (sourceType.startsWith("muscle")) {
            if (getView() != null) {
                getView().launchIntent(MuscularOverviewActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(uri), getSenderId(uri)), true);
            }
        } else if (sourceType.startsWith("joint")) {
            if (getView() != null) {
                getView().launchIntent(SkeletalOverviewActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(uri), getSenderId(uri)), true);
            }
        } else {
            // Any type not matched by the prefixes above falls back to the same tutorial check
            // used for short paths.
            if (getModel() != null) {
                getModel().checkTutorial();
            }
        }
    }
}
