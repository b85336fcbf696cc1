/*
 * Exercise browser built on ExerciseScreenActivity for choosing the exercises of a workout. The
 * caller passes the ids that are already chosen, and initViews hands them to the presenter, which
 * keeps the selection set. Pager pages add and remove ids through this activity, which forwards
 * them to the presenter and then refreshes the adapter's action button. The search and
 * muscle-group screens share one launcher, and their results feed the presenter's
 * selectedExercises. sendExercisesAndCloseScreen returns the final ids to the caller with
 * RESULT_OK.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IAddWorkoutExercisePA;
import air.com.musclemotion.interfaces.presenter.IExercisesScreenPA;
import air.com.musclemotion.interfaces.view.IAddWorkoutExerciseVA;
import air.com.musclemotion.presenter.AddWorkoutExercisePresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.AddWorkoutExerciseAdapter;
import air.com.musclemotion.view.adapters.ExercisesPagerAdapter;
import air.com.musclemotion.view.custom.AppSearchView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.HashSet;

public class AddWorkoutExerciseActivity
        extends ExerciseScreenActivity
        implements IAddWorkoutExerciseVA {

    /**
     * Input extra with the ids chosen before this screen opened; WORKOUT_EXERCISES below is the
     * result extra read by the caller.
     */
    public static final String ALREADY_SELECTED_EXERCISES =
            "already_selected_exercises";
    public static final String WORKOUT_EXERCISES =
            "workout_exercises";

    /**
     * One launcher for both the search screen and the muscle-group screen, so both results pass
     * through onSelectedExercisesResult.
     */
    private ActivityResultLauncher<Intent> selectedExercisesResult;

    public static Intent createIntent(
            Context context, ArrayList<String> alreadySelectedExercises) {
        Intent intent = new Intent(context, AddWorkoutExerciseActivity.class);
        intent.putStringArrayListExtra(ALREADY_SELECTED_EXERCISES, alreadySelectedExercises);
        return intent;
    }

    @Override
    public void showHamburgerView() { }

    @Override
    public int getDrawerId() {
        return -1;
    }

    @Override
    public final void initDrawer() {
        setupDrawer();
    }

    @Override
    public final IExercisesScreenPA.VA createPresenter() {
        return new AddWorkoutExercisePresenter(this);
    }

    @Override
    public final IExercisesScreenPA.VA createScreenPresenter() {
        return new AddWorkoutExercisePresenter(this);
    }

    /**
     * configActionButtonVisibility casts pagerAdapter to AddWorkoutExerciseAdapter, which holds
     * only because this method returns that type.
     */
    @Override
    public final ExercisesPagerAdapter createPagerAdapter(String search) {
        return new AddWorkoutExerciseAdapter(this, search);
    }

    @Override
    public final AppSearchView.OnSearchFieldClickListener prepareSearchFieldClickListener() {
        // A tap on the search field opens the search screen through the shared launcher, so its
        // result is delivered here.
        return () -> launchSearchScreen();
    }

    @Override
    public final void initViews() {
        // Keeps up to two pages on either side of the current one alive instead of rebuilding them
        // on each swipe.
        viewPager.setOffscreenPageLimit(2);
        // Null when the activity was not started through createIntent; the value is passed to the
        // presenter unchecked.
        ArrayList<String> alreadySelected = getIntent()
                .getStringArrayListExtra(ALREADY_SELECTED_EXERCISES);
        if (getPresenter() != null)
            ((IAddWorkoutExercisePA.VA) getPresenter()).setPresentedExercises(alreadySelected);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedExercisesResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onSelectedExercisesResult);
    }

    /**
     * Animates from the search view into the search screen; the intent carries the current
     * selection, built by createSearchIntent.
     */
    void launchSearchScreen(){
        ActivityOptionsCompat options = SearchActivity
                .makeSceneTransitionAnimationOptions(this, searchView);
        Intent intent = createSearchIntent();
        selectedExercisesResult.launch(intent,options);
    }

    void onSelectedExercisesResult(ActivityResult result){
        Intent data = result.getData();
        // Acts only on RESULT_OK with data and a presenter. "add_workout" defaults to false when
        // absent, and "checked_ids" may be null if the child screen did not set it.
        if(result.getResultCode() == RESULT_OK && getPresenter()!= null && data!= null){
            ArrayList<String> list = data.getStringArrayListExtra("checked_ids");
            boolean shouldAdd = data.getBooleanExtra("add_workout", false);
            ((IAddWorkoutExercisePA.VA) getPresenter()).selectedExercises(shouldAdd, list);
        }
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.add_exercise_from_list);
    }

    @Override
    public final Intent createSearchIntent() {
        // The presenter's set is copied into a list so the search screen receives the current
        // selection as an ArrayList.
        ArrayList<String> selectedExercises = new ArrayList<>();
        if (getPresenter() != null)
            selectedExercises.addAll(((IAddWorkoutExercisePA.VA) getPresenter()).getSelectedExercises());
        return SearchWorkoutExercisesActivity.prepareIntent(this,
                selectedExercises);
    }

    @Override
    public void addExerciseToSelected(String exerciseId) {
        // After the selection changes, the adapter is told to re-evaluate its action button;
        // removeExerciseFromSelected below does the same.
        if (getPresenter() != null) ((IAddWorkoutExercisePA.VA) getPresenter()).addExerciseToSelected(exerciseId);
        configActionButtonVisibility();
    }

    @Override
    public void removeExerciseFromSelected(String exerciseId) {
        if (getPresenter() != null) ((IAddWorkoutExercisePA.VA) getPresenter()).removeExerciseFromSelected(exerciseId);
        configActionButtonVisibility();
    }

    @Override
    public HashSet<String> getSelectedExercises() {
        // Falls back to an empty set, so callers never receive null.
        if (getPresenter() != null) return ((IAddWorkoutExercisePA.VA) getPresenter()).getSelectedExercises();
        return new HashSet<>();
    }

    @Override
    public void addExercises() {
        if (getPresenter() != null) ((IAddWorkoutExercisePA.VA) getPresenter()).sendExercises();
    }

    private void configActionButtonVisibility(){
        ((AddWorkoutExerciseAdapter) pagerAdapter).configActionButtonVisibility();
    }

    @Override
    public String getTagName() {
        return "AddWorkoutExerciseActivity";
    }

    @Override
    public void sendExercisesAndCloseScreen(ArrayList<String> exercisesIds) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(WORKOUT_EXERCISES, exercisesIds);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void itemsSelected() {
        // The same action does different things by page. On page 0 it applies the current filters;
        // on any other page, for example page 1, it submits the selection through addExercises.
        boolean isOnFirstPage = (viewPager.getCurrentItem() == 0);
        if(isOnFirstPage){
            applyCurrentFilters();
        } else {
            addExercises();
        }
    }

    @Override
    public void launchLockedExerciseDialog(String exerciseCategoryId,
                                           String exerciseCategoryName){
        WorkoutDialogBuilder.showAddExerciseAlertDialog(this,
                exerciseCategoryId, exerciseCategoryName);
    }

    @Override
    public void launchExercisesByModelActivity(String muscleGroupId,
                                               String muscleGroupName) {
        // Passes the current selection to the muscle-group screen; its result returns through the
        // shared launcher like the search screen's.
        Intent intent = WorkoutExercisesByMuscleActivity.Companion.prepareIntent(this,
                muscleGroupId, muscleGroupName, getSelectedExercises());
        selectedExercisesResult.launch(intent);
    }
}
