/*
 * Routes a value emitted by an RxJava stream to one of sixteen presenter callbacks, picked by the
 * integer fixed at construction, so one Consumer class can serve many subscriptions. The target is
 * held as a plain Object and cast only inside the chosen branch. An index paired with the wrong
 * presenter type therefore fails with a ClassCastException when the first value arrives, not when
 * the dispatcher is built. Indexes 1, 2 and 10 take a Throwable and act as error consumers; the
 * others take a List, HashMap, Boolean or FavoriteItem.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.FavoriteItem;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class PresenterCallbackDispatcher implements Consumer {
    /**
     * Fixed per instance. Values 0 to 14 pick a named branch, and any other value, negative
     * included, reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Presenter that the selected branch casts and calls; its type must match the branch chosen by
     * caseIndex.
     */
    public final Object target;

    public PresenterCallbackDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // caseIndex selects which presenter callback receives the emitted value
    @Override
    public final void accept(Object value) throws Exception {
        switch (caseIndex) {
            case 0:
                SkeletalActionsPresenter$1.onItemsLoaded((SkeletalActionsPresenter$1) target, (List) value);
                break;
            case 1:
                ((BaseExercisesVideosPresenter) target).onLoadVideosError((Throwable) value);
                break;
            case 2:
                ((BasePlanPresenter) target).showPlanLoadError((Throwable) value);
                break;
            case 3:
                BaseWorkoutsPresenter.onWorkoutsMapLoaded((BaseWorkoutsPresenter) target, (HashMap) value);
                break;
            case 4:
                ((ChooseStartingDayClientsToPlanPresenter) target).setItemsAndDisplay((List) value);
                break;
            case 5:
                ((ClientEditPresenter) target).onPlansItemsPrepared((List) value);
                break;
            case 6:
                ((EditCalendarPresenter) target).onWorkoutsCountChecked((Boolean) value);
                break;
            case 7:
                ((EditSetsPresenter) target).performWorkoutLoaded((List) value);
                break;
            case 8:
                FavoritePresenter.onFavoriteItemLoaded((FavoritePresenter) target, (FavoriteItem) value);
                break;
            case 9:
                FavoritesByCategoryPresenter.onFavoritesLoaded((FavoritesByCategoryPresenter) target, (List) value);
                break;
            case 10:
                ((OriginInsertionPresenter) target).handleConcatError((Throwable) value);
                break;
            case 11:
                ((PlanPresenter) target).applyPlanCalendar((HashMap) value);
                break;
            case 12:
                StartDayCalendarPresenter.onCalendarWorkoutsReady((StartDayCalendarPresenter) target, (HashMap) value);
                break;
            case 13:
                TheoryScreenPresenter.onVideoItemsProcessed((TheoryScreenPresenter) target, (List) value);
                break;
            case 14:
                WorkoutCalendarFragmentPresenter.onCalendarWorkoutsLoaded((WorkoutCalendarFragmentPresenter) target, (HashMap) value);
                break;
            // Reached by index 15 and by every index outside 0 to 14, for example 99 or -1, so the
            // target must then be a WorkoutsBottomSheetPresenter.
            default:
                WorkoutsBottomSheetPresenter.onWorkoutsLoaded((WorkoutsBottomSheetPresenter) target, (List) value);
                break;
        }
    }
}
