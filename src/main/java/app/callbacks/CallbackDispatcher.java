/*
 * A single class that implements thirteen callback interfaces, from RxJava, AndroidX activity
 * results, the Material tab mediator and the app's own adapters and views. Each callback forwards
 * to a static helper, or in one case an instance method, on the object stored in target. The
 * caseId picks which helper, and therefore which type target is cast to. Each interface method
 * switches over its own set of ids, with a default branch that takes every other id. An instance
 * must therefore be registered only where its caseId belongs, or the cast in that default fails.
 */
package app.callbacks;

import air.com.musclemotion.bus.RxBus;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.adapters.DrawerAdapter;
import air.com.musclemotion.view.adapters.TextListAdapter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarViewPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.custom.BaseMuscleListView;
import air.com.musclemotion.view.custom.CalendarView;
import air.com.musclemotion.view.custom.Drawer;
import air.com.musclemotion.view.custom.OrderByView;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;
import air.com.musclemotion.view.fragments.workout.BaseWorkoutsFragment;
import air.com.musclemotion.view.fragments.workout.CalendarFragment;
import air.com.musclemotion.view.fragments.workout.EditSetsFragment;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutCalendarFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsBottomSheetFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsListBottomSheetFragment;
import air.com.musclemotion.view.fragments.workout.edit.ClientPlanFragment;
import air.com.musclemotion.view.fragments.workout.edit.ClientSelectedWorkoutsFragment;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;
import air.com.musclemotion.view.fragments.workout.edit.WorkoutScheduleFragment;
import air.com.musclemotion.view.fragments.workout.edit.WorkoutsListFragment;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.ChooseTypeFragment;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.MyLoadsFragment;
import air.com.musclemotion.view.fragments.workout.sharing.BaseStartDayCalendarFragment;
import air.com.musclemotion.view.fragments.workout.sharing.ClientsListForAssignFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;
import io.realm.RealmList;

import java.util.List;

public final class CallbackDispatcher implements Predicate, ObservableOnSubscribe, WorkoutCalendarAdapter.WorkoutCalendarAdapterListener, TextListAdapter.ClickListener, DrawerAdapter.OnDrawerItemSelected, BaseWorkoutsAdapter.OnWorkoutClickListener, CalendarView.CalendarViewClickListener, ActivityResultCallback, OrderByView.OrderChangeListener, WorkoutCalendarView.WorkoutCalendarListener, WorkoutItemsAdapter.WorkoutItemSelectListener, PlanEditActionButton.ActionButtonSelectOptionListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The ids used differ per callback: 1–3 for subscribe, 10 for onActivityResult, 20 for
     * onConfigureTab, 5, 12 and 18 for onDayClicked(String, List), 11 for orderChanged, 13 and 14
     * for workoutItemSelected, and 8 for onClick. Any other id goes to each method's default.
     */
    public final int caseId;
    /**
     * The receiver of the forwarded call. Its runtime type must match the class that the chosen
     * branch casts to.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (this.caseId) {
            case 1:
                DataManager.emitServerUpdate((ServerUpdateData) this.target, observableEmitter);
                return;
            case 2:
                FavoritesCacheManager.emitFavoriteItem((FavoriteItem) this.target, observableEmitter);
                return;
            case 3:
                WorkoutUtils.emitRealmList((RealmList) this.target, observableEmitter);
                return;
            // Any id other than 1, 2 or 3 treats target as a PlanEntity.
            default:
                WorkoutUtils.emitPlan((PlanEntity) this.target, observableEmitter);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        switch (i) {
            case 10:
                EditSetsFragment.onAutoLoadResult((EditSetsFragment) obj2, (ActivityResult) obj);
                return;
            default:
                PlansListFragment.onClientWorkoutPlanResult((PlansListFragment) obj2, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.caseId;
        Object obj = this.target;
        switch (i2) {
            case 20:
                ChooseTypeFragment.configureTab((ChooseTypeFragment) obj, tab, i);
                return;
            default:
                MyLoadsFragment.configureTab((MyLoadsFragment) obj, tab, i);
                return;
        }
    }

    @Override
    public final void onDayClicked(String day, List workoutDates) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 5:
                WorkoutCalendarViewPagerAdapter.handleDayClicked((WorkoutCalendarViewPagerAdapter) obj, day, workoutDates);
                return;
            case 12:
                WorkoutCalendarFragment.invokeCalendarDaySelected((WorkoutCalendarFragment) obj, day, workoutDates);
                return;
            case 18:
                WorkoutScheduleFragment.notifyDaySelected((WorkoutScheduleFragment) obj, day, workoutDates);
                return;
            // Ids other than 5, 12 and 18 treat target as a BaseStartDayCalendarFragment.
            default:
                BaseStartDayCalendarFragment.dispatchCalendarDayChanged((BaseStartDayCalendarFragment) obj, day, workoutDates);
                return;
        }
    }

    @Override
    public final void onDayClicked(int i) {
        CalendarFragment.selectCalendarDay((CalendarFragment) this.target, i);
    }

    @Override // air.com.musclemotion.view.adapters.TextListAdapter.ClickListener
    public final void onItemClick(String value) {
        BaseMuscleListView.handleItemClick((BaseMuscleListView) this.target, value);
    }

    @Override // air.com.musclemotion.view.adapters.DrawerAdapter.OnDrawerItemSelected
    public final void onItemSelected(DrawerItem drawerItem) {
        Drawer.handleItemSelected((Drawer) this.target, drawerItem);
    }

    @Override // air.com.musclemotion.view.custom.OrderByView.OrderChangeListener
    public final void orderChanged(String selectedOrder) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 11:
                MyClientsFragment.notifyOrderChanged((MyClientsFragment) obj, selectedOrder);
                return;
            default:
                ClientsListForAssignFragment.dispatchOrderByChanged((ClientsListForAssignFragment) obj, selectedOrder);
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return RxBus.matchesType((Class) this.target, obj);
    }

    @Override
    public final void workoutItemSelected(WorkoutItemEntity workoutItemEntity) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 13:
                WorkoutsBottomSheetFragment.invokeItemSelected((WorkoutsBottomSheetFragment) obj, workoutItemEntity);
                return;
            case 14:
                WorkoutsListBottomSheetFragment.dispatchExerciseItemSelected((WorkoutsListBottomSheetFragment) obj, workoutItemEntity);
                return;
            // Ids other than 13 and 14 treat target as a ClientSelectedWorkoutsFragment.
            default:
                ClientSelectedWorkoutsFragment.onWorkoutItemSelected((ClientSelectedWorkoutsFragment) obj, workoutItemEntity);
                return;
        }
    }

    @Override // air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter.OnWorkoutClickListener
    public final void onClick(WorkoutEntity workoutEntity) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            // Unlike the other branches, id 8 calls the instance method directly on the fragment
            // instead of a static helper.
            case 8:
                ((BaseWorkoutsFragment) obj).workoutSelected(workoutEntity);
                return;
            // Every id but 8 treats target as a WorkoutsListFragment.
            default:
                WorkoutsListFragment.onWorkoutSelected((WorkoutsListFragment) obj, workoutEntity);
                return;
        }
    }

    @Override // air.com.musclemotion.view.custom.workout.PlanEditActionButton.ActionButtonSelectOptionListener
    public final void eventGenerated(ActionButtonEvent actionButtonEvent) {
        ClientPlanFragment.onActionButtonEvent((ClientPlanFragment) this.target, actionButtonEvent);
    }
}
