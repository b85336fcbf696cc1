/*
 * Routes a ResultCallback result to one of five static handlers on different activity classes,
 * choosing by an index fixed at construction and casting both the held activity and the result to
 * the types that handler expects.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;

public final class BaseActivityResultCallback implements ResultCallback {
    public final int index;
    public final BaseViewActivity activity;

    public BaseActivityResultCallback(BaseViewActivity baseViewActivity, int i) {
        this.index = i;
        this.activity = baseViewActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // The index must match the activity type: 0 needs an AddPlansActivity, 1 a
        // DrawerBaseViewActivity, 2 a SearchActivity and 3 a TheorySubSubChapterActivity, or the
        // cast throws ClassCastException.
        switch (this.index) {
            case 0:
                AddPlansActivity.onInfoPopupConfirmed((AddPlansActivity) this.activity, (Boolean) obj);
                return;
            case 1:
                DrawerBaseViewActivity.onDrawerConfirmationResult((DrawerBaseViewActivity) this.activity, (Boolean) obj);
                return;
            case 2:
                SearchActivity.onSearchItemSelected((SearchActivity) this.activity, (SearchVideoItem) obj);
                return;
            case 3:
                TheorySubSubChapterActivity.onVideoItemSelected((TheorySubSubChapterActivity) this.activity, (VideoItem) obj);
                return;
            // Every other index, e.g. 4 or -1, ends up here, needs a WorkoutPlansActivity, and
            // passes the result on without a cast.
            default:
                WorkoutPlansActivity.onCreateNewPlanAccepted((WorkoutPlansActivity) this.activity, obj);
                return;
        }
    }
}
