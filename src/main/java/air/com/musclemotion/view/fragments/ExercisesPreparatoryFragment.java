/*
 * Shows the preparatory videos page of an exercise pager, with a button that opens the full
 * exercise for the video now in view. The presenter supplies the video list through typesTheoryId
 * and the name through setExerciseName. setPagerSavedPosition then takes the current video from
 * that list and shows or hides the button. A click is sent to Mixpanel and then opens the exercise
 * screen, unless the video is paid and the user is not premium, in which case a limit dialog
 * opens.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseExercisesPreparatoryVA;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.presenter.ExercisesPreparatoryPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExercisesPreparatoryFragment extends ExercisesCorrectVideosFragment implements IBaseExercisesPreparatoryVA {

    /**
     * Null until setPagerSavedPosition picks a video; clicks before that do nothing.
     */
    private Video video;
    /**
     * Set only by typesTheoryId; setPagerSavedPosition reads it without a null check, so the list
     * must arrive first.
     */
    private List<Video> videos;
    private String exerciseName;
    private TextView actionBtn;

    @Override
    public final IBaseExercisesVideosPA.VA createPresenter() {
        return new ExercisesPreparatoryPresenter(this);
    }

    @Override
    public String getTagName() {
        return ExercisesPreparatoryFragment.class.getSimpleName();
    }

    public void launchExercisePlayerScreen(Context context, String exerciseId, String section, boolean isCourse) {
        launchIntent(BaseExerciseActivity.prepareIntent(context, exerciseId, section, isCourse), false);
    }

    @Override
    public final boolean isPlayEnabled() {
        // Play is allowed only when the host listener permits the PREPARATORY page; isPlayerReady
        // gives the same answer.
        return activityListener.canPlayVideo(ExercisePlayerPagerAdapter.PREPARATORY);
    }

    @Override
    public boolean isPlayerReady() {
        return isPlayEnabled();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actionBtn = view.findViewById(R.id.actionBtn);

        configActionButtonText();
        actionBtn.setOnClickListener((v) -> onActionClick(v));
    }

    @Override
    public final IBaseExercisesVideosPA.VA createVideosPresenter() {
        return new ExercisesPreparatoryPresenter(this);
    }

    @Override
    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    /**
     * Expects typesTheoryId to have supplied the list, with position as an index into it. An
     * empty exercise id hides the button; any other video shows it.
     */
    @Override
    public void setPagerSavedPosition(int position) {
        // With an empty list neither the current video nor the button changes.
        if (videos.size() != 0) {
            video = videos.get(position);
            if (video.getExerciseId().equals("")) {
                actionBtn.setVisibility(View.GONE);
            } else {
                actionBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void typesTheoryId(List<Video> types) {
        this.videos = types;
    }

    private void configActionButtonText() {
        actionBtn.setText(R.string.go_to_full_exercise);
    }

    private void onActionClick(View view) {
        if (video != null) {
            trackExerciseClick(video.getGeneralExerciseId(), video.getPaid());
            // Premium users open the exercise directly, whether or not the video is paid.
            if (App.getApp().isPremium()) {
                launchExercisePlayerScreen(getActivity(), video.getExerciseId(), video.getSection(), false);
            } else {
                // The dialog needs an Activity. If the view or its Activity context is missing, a
                // non-premium click does nothing, even for a free video.
                if (this.getView() != null && this.getView().getContext() != null && this.getView().getContext() instanceof Activity) {
                    if (video.getPaid()) {
                        AppModernDialogBuilder.showDownloadPreparatoryExercisesLimitDialog((Activity) this.getView().getContext(), video.getGeneralExerciseId(), exerciseName);
                    } else {
                        launchExercisePlayerScreen(getActivity(), video.getExerciseId(), video.getSection(), false);
                   }
                }
            }
        }
    }

    private void trackExerciseClick(String exerciseId, boolean paid) {
        // Logged under ALTERNATIVE_EXERCISES with the general exercise id and the paid flag as
        // given, so a paid video reports true.
        MixpanelAnalyticsEvents.exerciseClick(EntryPointType.ALTERNATIVE_EXERCISES, exerciseId, this.exerciseName, paid, "", "");
    }
}
