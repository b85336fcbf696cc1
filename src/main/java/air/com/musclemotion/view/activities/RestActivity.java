/*
 * Shows a rest screen whose label reads the rest duration passed in the intent. The toolbar action
 * button forwards the tap to the RestPresenter as a request for the next exercise. Errors reported
 * to this view are ignored.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.workout.presenter.IRestPA;
import air.com.musclemotion.presenter.RestPresenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class RestActivity extends BaseToolbarViewActivity<IRestPA.VA> {

    private static final String DURATION = "duration";

    /**
     * The duration travels as an int extra; onInitView reads it back with 0 as the default.
     */
    public static Intent prepareIntent(Activity activity, int duration) {
        Intent intent = new Intent(activity, RestActivity.class);
        intent.putExtra(DURATION, duration) ;
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rest_activity;
    }

    @Override
    public final IRestPA.VA createPresenter() {
        return new RestPresenter(this);
    }

    @Override
    public void showError(@Nullable AppError error) {
        //do nothing
    }

    @Override
    public String getTagName() {
        // The current time is appended, so every call returns a different tag.
        return "RestActivity" + " " + System.currentTimeMillis();
    }

    @Override
    public final void onInitView() {
        TextView restView = findViewById(R.id.restView);
        int duration = getIntent().getIntExtra(DURATION, 0);
        // Only a value of exactly 1 uses the singular string; every other value, including the
        // default 0, fills the plural resource, e.g. 30 becomes its argument.
        if (duration == 1) {
            restView.setText(getString(R.string.rest_one_second));
        } else {
            restView.setText(getString(R.string.rest_seconds, duration));
        }
        findViewById(R.id.toolbarActionBtn).setOnClickListener(v -> onNextExerciseClick(v));
    }

    @Override
    public void orientationScreen(){
        setOrientationSensorForAndroid();
    }

    private void onNextExerciseClick(View v) {
        // Without a presenter the tap does nothing.
        if (getPresenter() != null) {
            getPresenter().onNextExerciseSelected();
        }
    }
}
