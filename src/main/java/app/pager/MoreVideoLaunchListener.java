/*
 * Opens the theory video screen for one video from the more list. It uses the id, name and muscle
 * name fixed when the listener is created.
 */
package app.pager;

import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.fragments.MoreFragment;

import android.view.View;

public final class MoreVideoLaunchListener implements View.OnClickListener {
    public final String videoName;
    public final String videoId;
    public final MoreFragment fragment;
    public final String muscleName;

    public MoreVideoLaunchListener(MoreFragment fragment, String videoId, String videoName, String muscleName) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.videoName = videoName;
        this.muscleName = muscleName;
    }

    @Override
    public final void onClick(View view) {
        // The VideoData gets an empty second field and a null third. The screen opens with the
        // "muscular" source and the muscle name, and launchIntent gets false.
        fragment.launchIntent(TheoryVideoActivity.prepareIntent(fragment.getContext(),
                new VideoData(videoId, "", null, videoName), "muscular", muscleName), false);
    }
}
