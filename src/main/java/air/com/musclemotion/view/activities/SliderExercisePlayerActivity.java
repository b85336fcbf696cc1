/*
 * Exercise player for stepping through a workout: it uses the slide layout and adds a toolbar
 * action button that moves to the next exercise through SliderNextExerciseClickListener. Both
 * presenter factories build a SliderExercisePlayerPresenter from the exercise id, the workout item
 * id, the video id and the section held by the parent activity.
 */
package air.com.musclemotion.view.activities;

import app.ui.actions.SliderNextExerciseClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.presenter.SliderExercisePlayerPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import app.util.AppHelpers;

import org.jetbrains.annotations.NotNull;

public class SliderExercisePlayerActivity extends WorkoutFullAccessExercisePlayerActivity {

	private TextView toolbarActionBtn;

    /**
     * Stores the exercise id under "key_id" and the workout item id under "workout_item_id".
     */
    @NotNull
    public static Intent prepareIntent(Context context, String exerciseId, String workoutItemId) {
        Intent intent = AppHelpers.newIntentWithExtra(context, SliderExercisePlayerActivity.class, "key_id", exerciseId);
        intent.putExtra("workout_item_id", workoutItemId);
        return intent;
    }

	@Override
	public int getLayoutId() {
		return R.layout.slide_exercise_player_activity;
	}

	@Override
	public IExercisePA.VA createPresenter() {
        // Both factory methods return the same presenter type with the same arguments, so the
        // parent gets identical behaviour whichever one it calls.
        return new SliderExercisePlayerPresenter(this, exerciseId, getWorkoutItemId(), videoId, section);
	}

	@Override
	public IExercisePA.VA createExercisePresenter() {
        return new SliderExercisePlayerPresenter(this, exerciseId, getWorkoutItemId(), videoId, section);
	}

	@Override
	public void initViews(@Nullable Bundle savedState) {
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}
		// The button is looked up here, and displayExercise uses it, so initViews must have run
		// before an exercise is displayed.
		toolbarActionBtn = findViewById(R.id.toolbarActionBtn);
		toolbarActionBtn.setOnClickListener(new SliderNextExerciseClickListener(this));
	}

	@Override
	public void displayExercise(final boolean isFirst,
								   final boolean isLast,
								   final int currentExercises,
								   final int allExercises) {
		super.displayExercise(isFirst, isLast, currentExercises, allExercises);
		// The action button is made visible only after the parent has finished showing the
		// exercise.
		toolbarActionBtn.setVisibility(View.VISIBLE);
	}

	@Override
	public String getTagName() {
        // Appends the current time in milliseconds, so each call returns a new tag, e.g.
        // "SliderExercisePlayerActivity 1700000000000".
        return SliderExercisePlayerActivity.class.getSimpleName() + " " + System.currentTimeMillis();
	}

}
