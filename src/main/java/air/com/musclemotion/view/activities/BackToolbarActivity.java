/*
 * Base of presenter-less screens with back navigation. Before the base onCreate it requests an
 * orientation. Its initScreen turns on the up arrow, sends the toolbar's navigation click to
 * onBackPressed, then runs the initViews and initView hooks, both empty by default.
 */
package air.com.musclemotion.view.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A presenter-less screen with a back-navigating toolbar.
 */
public abstract class BackToolbarActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so a subclass that overrides orientationScreen has its
        // orientation requested before the base class's creation runs.
        orientationScreen();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initScreen(@Nullable Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        initViews();
        initView();
    }

    public void initViews() {
    }

    public void initView() {
    }

    /**
     * Portrait unless a screen says otherwise.
     */
    public void orientationScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setOrientationSensorForAndroid() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
