/*
 * Carries a MoreFragment, a VideoData and a string into a click handler, and chooses between two
 * static MoreFragment handlers by the type number.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.model.VideoData;

import android.view.View;

public final class MoreClickListener implements View.OnClickListener {
    public final int type;
    public final VideoData videoData;
    public final MoreFragment fragment;
    public final String text;

    public MoreClickListener(MoreFragment moreFragment, VideoData videoData, String str, int i) {
        this.type = i;
        this.fragment = moreFragment;
        this.videoData = videoData;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MoreFragment moreFragment = this.fragment;
        VideoData videoData = this.videoData;
        String str = this.text;
        // Only type 0 reaches onFirstViewClick. Every other value, not just 1, goes to
        // onSecondViewClick, and both receive the captured video data and text along with the
        // clicked view.
        switch (i) {
            case 0:
                MoreFragment.onFirstViewClick(moreFragment, videoData, str, view);
                return;
            default:
                MoreFragment.onSecondViewClick(moreFragment, videoData, str, view);
                return;
        }
    }
}
