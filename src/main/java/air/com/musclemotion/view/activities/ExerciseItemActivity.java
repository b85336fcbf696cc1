/*
 * Shows a block of text passed in the launch intent, with a toolbar button that asks the presenter
 * to go to the next exercise. prepareIntent stores the text under the same key that onInitView
 * reads back.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IExerciseItemPA;
import air.com.musclemotion.presenter.ExerciseItemPresenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ExerciseItemActivity extends BaseToolbarViewActivity {

    private static final String TEXT = "text";

    @Override
    public final int getLayoutId() {
        return R.layout.exercise_text_activity;
    }

    @Override
    public final void onInitView() {
        TextView textView = findViewById(R.id.textView);
        // The text may be null if the activity was started without prepareIntent.
        String text = getIntent().getStringExtra(TEXT);
        textView.setText(text);

        findViewById(R.id.toolbarActionBtn).setOnClickListener((v -> onNextExerciseClick(v)));
    }

    private void onNextExerciseClick(View view) {
        // Cast to the exercise-item presenter interface, which is what createPresenter returns.
        if (getPresenter() != null) {
            ((IExerciseItemPA.VA) getPresenter()).onNextExerciseSelected();
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ExerciseItemPresenter(this);
    }

    @Override
    public void showError(@Nullable AppError error) {}

    @Override
    public String getTagName() {
        // The class name, a space and the current epoch milliseconds, so almost every call gives a
        // different tag.
        return new StringBuilder(ExerciseItemActivity.class.getSimpleName())
                .append(" ")
                .append(System.currentTimeMillis())
                .toString();
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    /**
     * Builds the intent this screen expects, with the text extra set.
     */
    public static Intent prepareIntent(Activity activity, String exerciseItemText) {
        Intent intent = new Intent(activity, ExerciseItemActivity.class);
        intent.putExtra(TEXT, exerciseItemText);
        return intent;
    }
}
