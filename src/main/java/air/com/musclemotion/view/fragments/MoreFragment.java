/*
 * Shows one muscle's name and info text, plus an optional strengthening video button and an
 * optional stretching video button. When the view is created it asks the presenter to load
 * information for the submuscle held by the host activity. Through the IMoreVA methods the
 * presenter then fills in the title, the text and the two buttons. The host activity must
 * implement IMuscularOverviewVA, because onViewCreated casts activityListener to it.
 */
package air.com.musclemotion.view.fragments;

import app.pager.MoreVideoLaunchListener;
import app.pager.MoreVideoLaunchListenerCopy;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMorePA;
import air.com.musclemotion.interfaces.view.IMoreVA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.presenter.MorePresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MoreFragment extends BaseActivityListenerFragment implements IMuscleChangeListener, IMoreVA {
    private TextView text;
    private TextView title;

    private View strengthening;
    private View stretching;

    @Override
    public String getTagName() {
        return MoreFragment.class.getSimpleName();
    }

    @Override
    public void muscleChanged() {
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MorePresenter(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The four views are looked up before any presenter call, because the display and button
        // callbacks below write into them.
        this.title = (TextView) view.findViewById(R.id.title);
        this.text = (TextView) view.findViewById(R.id.text);
        this.strengthening = view.findViewById(R.id.strengthening);
        this.stretching = view.findViewById(R.id.stretching);
        if (getPresenter() != null) {
            // A non-null saved state means this view was recreated, so the presenter is pointed at
            // the new instance before it loads; otherwise results would go to the old view.
            if (savedInstanceState != null) {
                ((IMorePA.VA) getPresenter()).setView(this);
            }
            ((IMorePA.VA) getPresenter()).loadMuscleInformation( ((IMuscularOverviewVA) activityListener).getSubmuscle() );
        }
    }

    @Override
    public void showError(@androidx.annotation.Nullable AppError error) {
        // Only releases the UI lock; the error value itself is not shown here.
        unlockUi();
    }

    @Override
    public void displayMuscleName(String muscleName) {
        title.setText(muscleName);
    }

    @Override
    public void displayInfo(String muscleInfo) {
        text.setText(muscleInfo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.more_fragment;
    }

    @Override
    public void configStrengthButton(String muscleId, String exerciseId, String videoPromo) {
        // A null or empty exercise id hides the button and attaches no listener. Otherwise the
        // listener gets the exercise id, the promo video and the muscle id.
        if (TextUtils.isEmpty(exerciseId)) {
            strengthening.setVisibility(View.GONE);
        }else{
            strengthening.setVisibility(View.VISIBLE);
            strengthening.setOnClickListener(new MoreVideoLaunchListener(this, exerciseId, videoPromo, muscleId ));
        }
    }

    @Override
    public void configStretchButton(String muscleId, String exerciseId, String videoPromo) {
        // Same rule as the strengthening button, but the click goes through the separate
        // stretching listener class.
        if (TextUtils.isEmpty(exerciseId)) {
            stretching.setVisibility(View.GONE);
        }else{
            stretching.setVisibility(View.VISIBLE);
            stretching.setOnClickListener(new MoreVideoLaunchListenerCopy(this, exerciseId, videoPromo, muscleId ));
        }
    }
}
