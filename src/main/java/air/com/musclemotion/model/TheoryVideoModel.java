/*
 * Marks every watched theory video, whatever its sub-item id, with the
 * positive-feedback-and-video-watch experience. It never returns a subscription experience.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;

import androidx.annotation.Nullable;

/**
 * The theory video screen's model: a watched theory video counts as a watched video.
 */
public class TheoryVideoModel extends TheoryBaseVideoModel {

    public TheoryVideoModel(IVideoTheoryPA.MA presenter) {
        super(presenter);
        // No null check on injector(); a null component throws a NullPointerException here.
        injector().inject(this);
    }

    @Nullable
    @Override
    public PositiveExperience getPositiveExperience(String subItemId) {
        return PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH;
    }

    @Nullable
    @Override
    public PositiveExperience getPositiveExperienceForSubscription(String subItemId) {
        return null;
    }
}
