/*
 * Opens the muscular overview screen for the value a result callback delivers, which must be a
 * String.
 */
package app.pager;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.fragments.SkeletalActionsFragment;

public final class SkeletalActionsOpenCallback implements ResultCallback {
    public final SkeletalActionsFragment fragment;

    public SkeletalActionsOpenCallback(SkeletalActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Unlike the like callback, nothing is checked first: the String result goes straight into
        // the intent.
        fragment.launchIntent(MuscularOverviewActivity.prepareIntent(fragment.getContext(), (String) result), false);
    }
}
