/*
 * Maps a selected drawer item's id to the screen it opens, and records exercises and theory
 * through trackSection before launching. Ids not matched here go to the superclass.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.view.activities.ExerciseScreenActivity;
import air.com.musclemotion.view.activities.SearchActivity;
import air.com.musclemotion.view.activities.TheoryScreenActivity;
import air.com.musclemotion.view.activities.WorkoutPlansActivity;

import androidx.annotation.NonNull;

public abstract class DrawerItemSelectPresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends BaseDrawerItemSelectPresenter<T, M> {

    public DrawerItemSelectPresenter(@NonNull T view) {
        super(view);
    }

    @Override
    public void onDrawerItemSelected(DrawerItem selectedItem) {
        // The UI is locked before navigating; matched ids leave it locked, while the default
        // branch unlocks it after the superclass has handled the item.
        if (getView() == null || getModel() == null) return;
        getView().lockUi();
        switch (selectedItem.getId()) {
            // exercises
            case Constants.DRAWER_EXERCISES:
                trackSection("exercises");
                getView().launchActivity(ExerciseScreenActivity.class, false);
                break;
            // theory
            case Constants.DRAWER_THEORY:
                trackSection("theory");
                getView().launchActivity(TheoryScreenActivity.class, false);
                break;
            // created plans
            case Constants.DRAWER_WORKOUT:
                getView().launchActivity(WorkoutPlansActivity.class, false);
                break;
            // search
            case 832:
                // This literal id opens the drawer before launching the intent built by
                // SearchActivity.prepareIntent.
                getView().openDrawer();
                getView().launchIntent(SearchActivity.prepareIntent(getContext(), 1, true), false);
                break;
            default:
                super.onDrawerItemSelected(selectedItem);
                getView().unlockUi();
                break;
        }
    }
}
