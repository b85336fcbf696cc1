/*
 * Shows a zoomable image under a titled back toolbar. The caller passes a title and an image URL.
 * onCreate sets the title and closes the screen when the URL is null or empty; otherwise Glide
 * loads the image into the ZoomageView bound in initView.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import java.util.Objects;

public class AnalysisTableActivity extends BackToolbarActivity {

    private static final String TITLE_KEY = "title_key";
    private static final String PICTURE_KEY = "picture_key";

    private ZoomageView analysisPicture;

    public static Intent createIntent(Context context, String title, String url){
        Intent intent = AppUtils2.createExtraIntent(context, AnalysisTableActivity.class, TITLE_KEY, title);
        intent.putExtra(PICTURE_KEY, url);
        return intent;
    }

    @Override
    public void orientationScreen() {
        // Lets the screen rotate with the device sensor, for example so a wide table can be viewed
        // in landscape.
        setOrientationSensorForAndroid();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.analytics_table_activity;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        // Fails at once with a NullPointerException when the layout provides no action bar,
        // instead of failing at the next line.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        String title = getIntent().getStringExtra(TITLE_KEY);
        setTitle(title);
        String pictureUrl = getIntent().getStringExtra(PICTURE_KEY);
        // TextUtils.isEmpty covers both null and the empty string; the return stops the Glide call
        // for a screen that is already finishing.
        if(TextUtils.isEmpty(pictureUrl)){
            finish();
            return;
        }
        Glide.with(this)
                .load(pictureUrl)
                .apply(AppUtils.createRequestOptions())
                .into(analysisPicture);
    }

    @Override
    public final void initView() {
        analysisPicture = findViewById(R.id.analysis_picture);
    }
}
