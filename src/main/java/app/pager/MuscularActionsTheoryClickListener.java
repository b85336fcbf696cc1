/*
 * On a tap, shows the videos of the tapped muscular action through the host, which must implement
 * IMuscularOverviewVA.
 */
package app.pager;

import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.fragments.MuscularActionsFragment;

public final class MuscularActionsTheoryClickListener implements VideoAdapter.TheoryClickListener {

    public final MuscularActionsFragment fragment;

    public MuscularActionsTheoryClickListener(MuscularActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTheoryClick(VideoItem videoItem) {
        // The adapter hands over a VideoItem, but this code relies on it being a
        // MuscularActionItem. The host receives the action's video list, true, its own part id and
        // the action name.
        MuscularActionItem actionItem = (MuscularActionItem) videoItem;
        ((IMuscularOverviewVA) fragment.activityListener).showVideos(
                actionItem.getAction().getVideos(), true,
                ((IMuscularOverviewVA) fragment.activityListener).getPartId(),
                actionItem.getAction().getName());
    }

}
